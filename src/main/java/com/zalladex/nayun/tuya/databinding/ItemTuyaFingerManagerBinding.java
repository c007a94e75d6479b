/*
 * Holds typed references to the views of the item_tuya_finger_manager layout: an avatar ImageView,
 * an inner LinearLayout, a Switch and two TextViews, all under a LinearLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. As a result, an
 * instance exists only once all five views have been found.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class ItemTuyaFingerManagerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; bind
   * fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTuyaFinger;

  @NonNull
  public final Switch switchDrive;

  @NonNull
  public final TextView tvFingerName;

  @NonNull
  public final TextView tvOperatorName;

  private ItemTuyaFingerManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTuyaFinger, @NonNull Switch switchDrive,
      @NonNull TextView tvFingerName, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTuyaFinger = llTuyaFinger;
    this.switchDrive = switchDrive;
    this.tvFingerName = tvFingerName;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaFingerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaFingerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tuya_finger_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaFingerManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    missingView: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingView;
      }

      missingId = "llTuyaFinger";
      LinearLayout llTuyaFinger = rootView.findViewById(R.id.ll_tuya_finger);
      if (llTuyaFinger == null) {
        break missingView;
      }

      missingId = "switchDrive";
      Switch switchDrive = rootView.findViewById(R.id.switch_drive);
      if (switchDrive == null) {
        break missingView;
      }

      missingId = "tvFingerName";
      TextView tvFingerName = rootView.findViewById(R.id.tv_finger_name);
      if (tvFingerName == null) {
        break missingView;
      }

      missingId = "tvOperatorName";
      TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
      if (tvOperatorName == null) {
        break missingView;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ItemTuyaFingerManagerBinding((LinearLayout) rootView, ivAvatar, llTuyaFinger,
          switchDrive, tvFingerName, tvOperatorName);
    }
    // Reached only through a break, so missingId names the view that failed. For example, if the
    // avatar is found but ll_tuya_finger is absent, the message is "Missing required view with ID:
    // llTuyaFinger".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
