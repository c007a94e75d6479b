/*
 * Collects the thirteen views of the lock screen layout into final fields on one holder whose root
 * is a LinearLayout: a Button, a FrameLayout, image views, relative and linear containers, and
 * text views. No nested layout binding is involved, so every field is a direct findViewById
 * result. inflate builds the view tree and hands it to bind. bind checks the views in field order
 * and reaches the private constructor only when all thirteen are present.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaLockMainBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button whatever its id suggests; findViewById is generic, so if the view with that id
   * is some other class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button cardviewRemoteLock;

  @NonNull
  public final FrameLayout cardviewTempPwd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvBatterfly;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTitle;

  private ActivityTuyaLockMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardviewRemoteLock, @NonNull FrameLayout cardviewTempPwd,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMsg, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlBattery, @NonNull RelativeLayout rlState, @NonNull LinearLayout top,
      @NonNull TextView tvBatterfly, @NonNull TextView tvCountDown,
      @NonNull TextView tvCurrentState, @NonNull TextView tvSignal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardviewRemoteLock = cardviewRemoteLock;
    this.cardviewTempPwd = cardviewTempPwd;
    this.ivLeft = ivLeft;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.rlBattery = rlBattery;
    this.rlState = rlState;
    this.top = top;
    this.tvBatterfly = tvBatterfly;
    this.tvCountDown = tvCountDown;
    this.tvCurrentState = tvCurrentState;
    this.tvSignal = tvSignal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout parameters are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuya_lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaLockMainBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Thirteen lookups run in order; the first null one stops the rest, and its name goes into the
    // exception below, for example "ivMsg" when R.id.iv_msg is absent.
    missingId: {
      missingId = "cardviewRemoteLock";
      Button cardviewRemoteLock = rootView.findViewById(R.id.cardview_remote_lock);
      if (cardviewRemoteLock == null) {
        break missingId;
      }

      missingId = "cardviewTempPwd";
      FrameLayout cardviewTempPwd = rootView.findViewById(R.id.cardview_temp_pwd);
      if (cardviewTempPwd == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "rlBattery";
      RelativeLayout rlBattery = rootView.findViewById(R.id.rl_battery);
      if (rlBattery == null) {
        break missingId;
      }

      missingId = "rlState";
      RelativeLayout rlState = rootView.findViewById(R.id.rl_state);
      if (rlState == null) {
        break missingId;
      }

      missingId = "top";
      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvBatterfly";
      TextView tvBatterfly = rootView.findViewById(R.id.tv_batterfly);
      if (tvBatterfly == null) {
        break missingId;
      }

      missingId = "tvCountDown";
      TextView tvCountDown = rootView.findViewById(R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      missingId = "tvCurrentState";
      TextView tvCurrentState = rootView.findViewById(R.id.tv_current_state);
      if (tvCurrentState == null) {
        break missingId;
      }

      missingId = "tvSignal";
      TextView tvSignal = rootView.findViewById(R.id.tv_signal);
      if (tvSignal == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws a
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityTuyaLockMainBinding((LinearLayout) rootView, cardviewRemoteLock,
          cardviewTempPwd, ivLeft, ivMsg, ivSetting, rlBattery, rlState, top, tvBatterfly,
          tvCountDown, tvCurrentState, tvSignal, tvTitle);
    }
    // NullPointerException is unchecked, so inflate and other callers pass it on without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
