/*
 * Wraps the view tree of the activity_lechange_wifi_connect layout: two EditTexts, three
 * ImageViews, a Button, a LinearLayout and bindings for two included layouts, all as final fields.
 * inflate builds the tree and passes it to bind. bind resolves each id in a fixed order and
 * constructs the wrapper only if every one is found. Otherwise it throws NullPointerException
 * naming the first missing field.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityLechangeWifiConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout and casts it without
   * checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LayoutDeviceProgressBinding deviceProgress;

  @NonNull
  public final EditText etWifi;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ImageView ivRememberPwd;

  @NonNull
  public final LinearLayout llRememberPwd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so within this class only bind creates instances, and the ten fields are fixed for
   * the binding's lifetime.
   */
  private ActivityLechangeWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull LayoutDeviceProgressBinding deviceProgress,
      @NonNull EditText etWifi, @NonNull EditText etWifiPwd, @NonNull ImageView ivNext,
      @NonNull ImageView ivPwdVisible, @NonNull ImageView ivRememberPwd,
      @NonNull LinearLayout llRememberPwd, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceProgress = deviceProgress;
    this.etWifi = etWifi;
    this.etWifiPwd = etWifiPwd;
    this.ivNext = ivNext;
    this.ivPwdVisible = ivPwdVisible;
    this.ivRememberPwd = ivRememberPwd;
    this.llRememberPwd = llRememberPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLechangeWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLechangeWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is forced to false and handled by addView
    // below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_lechange_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLechangeWifiConnectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before every lookup, so a break on null leaves the name of that field.
    // For example, with btn_next, device_progress and et_wifi present but et_wifi_pwd absent, the
    // message ends with etWifiPwd and the remaining ids are never searched.
    missingId: {
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      // Built right after its view is found, so the nested binding exists before the later
      // lookups; if any later lookup fails, it is dropped.
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      missingId = "etWifi";
      EditText etWifi = (EditText) rootView.findViewById(R.id.et_wifi);
      if (etWifi == null) {
        break missingId;
      }

      missingId = "etWifiPwd";
      EditText etWifiPwd = (EditText) rootView.findViewById(R.id.et_wifi_pwd);
      if (etWifiPwd == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivPwdVisible";
      ImageView ivPwdVisible = (ImageView) rootView.findViewById(R.id.iv_pwd_visible);
      if (ivPwdVisible == null) {
        break missingId;
      }

      missingId = "ivRememberPwd";
      ImageView ivRememberPwd = (ImageView) rootView.findViewById(R.id.iv_remember_pwd);
      if (ivRememberPwd == null) {
        break missingId;
      }

      missingId = "llRememberPwd";
      LinearLayout llRememberPwd = (LinearLayout) rootView.findViewById(R.id.ll_remember_pwd);
      if (llRememberPwd == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only after all nine lookups succeed.
      return new ActivityLechangeWifiConnectBinding((LinearLayout) rootView, btnNext,
          binding_deviceProgress, etWifi, etWifiPwd, ivNext, ivPwdVisible, ivRememberPwd,
          llRememberPwd, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
