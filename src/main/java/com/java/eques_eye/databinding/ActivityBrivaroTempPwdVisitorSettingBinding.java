/*
 * Maps the views of the activity_brivaro_temp_pwd_visitor_setting layout onto final fields, with
 * the included toolbar held as a LayoutToolbar2Binding. Inflation through either inflate overload
 * ends in bind, which can also be called on a root inflated elsewhere. bind runs twelve id lookups
 * in field order, wrapping the toolbar as soon as it is found. It constructs the binding only if
 * every view exists and otherwise throws a NullPointerException naming the first absent one.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;
import com.java.eques_eye.R;

/**
 * Binding for activity_brivaro_temp_pwd_visitor_setting. Its toolbar is wrapped with
 * LayoutToolbar2Binding, while the setting screen uses LayoutToolbarBinding.
 */
public final class ActivityBrivaroTempPwdVisitorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id and field name as the button on the setting screen, but this lookup searches
   * only the tree under this layout's root.
   */
  @NonNull
  public final Button btnTempPwdSetting;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Holds a binding object for the included layout rather than the View, so the toolbar's children
   * are accessed through it.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPwdNameTag;

  @NonNull
  public final TextView tvPwdNameTitle;

  @NonNull
  public final TextView tvPwdTag;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvWarning;

  private ActivityBrivaroTempPwdVisitorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTempPwdSetting, @NonNull EditText etMobile, @NonNull EditText etUserName,
      @NonNull ImageView ivDevice, @NonNull LayoutToolbar2Binding toolbar,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHistory, @NonNull TextView tvPwdNameTag,
      @NonNull TextView tvPwdNameTitle, @NonNull TextView tvPwdTag, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnTempPwdSetting = btnTempPwdSetting;
    this.etMobile = etMobile;
    this.etUserName = etUserName;
    this.ivDevice = ivDevice;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvHistory = tvHistory;
    this.tvPwdNameTag = tvPwdNameTag;
    this.tvPwdNameTitle = tvPwdNameTitle;
    this.tvPwdTag = tvPwdTag;
    this.tvPwdTitle = tvPwdTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroTempPwdVisitorSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroTempPwdVisitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching is always done by the
    // following step, never by the inflater.
    View root = inflater.inflate(R.layout.activity_brivaro_temp_pwd_visitor_setting, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroTempPwdVisitorSettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Breaking out of this label skips the constructor and leaves missingId set to the last name
    // assigned. With both R.id.et_mobile and R.id.tv_warning missing, the first break happens at
    // etMobile, so only that name is reported.
    missingId: {
      missingId = "btnTempPwdSetting";
      Button btnTempPwdSetting = rootView.findViewById(R.id.btn_temp_pwd_setting);
      if (btnTempPwdSetting == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "etUserName";
      EditText etUserName = rootView.findViewById(R.id.et_user_name);
      if (etUserName == null) {
        break missingId;
      }

      missingId = "ivDevice";
      ImageView ivDevice = rootView.findViewById(R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before tvDeviceName is looked up, so any exception raised while binding
      // the included toolbar propagates ahead of the remaining lookups.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvHistory";
      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      missingId = "tvPwdNameTag";
      TextView tvPwdNameTag = rootView.findViewById(R.id.tv_pwd_name_tag);
      if (tvPwdNameTag == null) {
        break missingId;
      }

      missingId = "tvPwdNameTitle";
      TextView tvPwdNameTitle = rootView.findViewById(R.id.tv_pwd_name_title);
      if (tvPwdNameTitle == null) {
        break missingId;
      }

      missingId = "tvPwdTag";
      TextView tvPwdTag = rootView.findViewById(R.id.tv_pwd_tag);
      if (tvPwdTag == null) {
        break missingId;
      }

      missingId = "tvPwdTitle";
      TextView tvPwdTitle = rootView.findViewById(R.id.tv_pwd_title);
      if (tvPwdTitle == null) {
        break missingId;
      }

      missingId = "tvWarning";
      TextView tvWarning = rootView.findViewById(R.id.tv_warning);
      if (tvWarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout; the null checks
      // above do not cover the root's own type.
      return new ActivityBrivaroTempPwdVisitorSettingBinding((LinearLayout) rootView,
          btnTempPwdSetting, etMobile, etUserName, ivDevice, binding_toolbar, tvDeviceName,
          tvHistory, tvPwdNameTag, tvPwdNameTitle, tvPwdTag, tvPwdTitle, tvWarning);
    }
    // The message carries the field name rather than the resource name, for example tvHistory for
    // R.id.tv_history.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
