/*
 * Binds the views of R.layout.activity_tuya_wifi_connect to typed fields, using the same
 * inflate-then-bind path as the other bindings in this package. Two entries are included layouts:
 * device_progress and toolbar are found as plain Views and then wrapped in their own bindings.
 * bind checks the nine ids in field order and stops at the first one that is missing, so a
 * returned object never holds a null field.
 */
package com.zalladex.nayun.tuya.databinding;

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

import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaWifiConnectBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the root of activity_tuya_wifi_connect must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Binding of the included device_progress view rather than the view itself; its child views are
   * reached through this object.
   */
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

  private ActivityTuyaWifiConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull EditText etWifi,
      @NonNull EditText etWifiPwd, @NonNull ImageView ivNext, @NonNull ImageView ivPwdVisible,
      @NonNull ImageView ivRememberPwd, @NonNull LinearLayout llRememberPwd,
      @NonNull LayoutToolbarBinding toolbar) {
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
  public static ActivityTuyaWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is attached below only when asked; parent, if
    // given, supplies only its layout params.
    View root = inflater.inflate(R.layout.activity_tuya_wifi_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaWifiConnectBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      // missingId is updated before every lookup; if btn_next is found but device_progress is not,
      // the exception names deviceProgress.
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      // Fetched as a plain View because the nested binding, not this View, is what gets stored.
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutDeviceProgressBinding.bind is never handed
      // null.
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
      // Same pattern as deviceProgress: the toolbar View is checked first and then wrapped in
      // LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only once all nine lookups have succeeded; the constructor takes the nested
      // bindings in place of the raw included views.
      return new ActivityTuyaWifiConnectBinding((LinearLayout) rootView, btnNext,
          binding_deviceProgress, etWifi, etWifiPwd, ivNext, ivPwdVisible, ivRememberPwd,
          llRememberPwd, binding_toolbar);
    }
    // Reached only through a break; the message names the field, for example etWifiPwd, not the
    // resource id et_wifi_pwd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
