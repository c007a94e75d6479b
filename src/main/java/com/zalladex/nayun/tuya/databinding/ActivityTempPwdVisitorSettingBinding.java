/*
 * Gives typed access to the widgets of the activity_temp_pwd_visitor_setting layout, with the
 * included toolbar held as a LayoutToolbar2Binding and the root kept as a LinearLayout. Callers
 * either inflate the layout, which hands the new tree to bind, or bind an already inflated tree.
 * Bind checks each required id in sequence and stops at the first absent one with a
 * NullPointerException. A returned instance therefore has every field set, and no lookups are
 * needed afterwards.
 */
package com.zalladex.nayun.tuya.databinding;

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
import com.zalladex.nayun.tuya.R;

public final class ActivityTempPwdVisitorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTempPwdSetting;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDevice;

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

  /**
   * Only stores the references without checking them; the non-null guarantee comes from bind, the
   * sole caller.
   */
  private ActivityTempPwdVisitorSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTempPwdVisitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no container and leaves attaching the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempPwdVisitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only for layout params; attaching happens just below, and a
    // true attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_temp_pwd_visitor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempPwdVisitorSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order, and the first null sets missingId and exits the block.
    // Example: a layout lacking only tv_history and tv_warning fails on tv_history, and the
    // message ends with "tvHistory".
    missingId: {
      id = R.id.btn_temp_pwd_setting;
      Button btnTempPwdSetting = (Button) rootView.findViewById(id);
      if (btnTempPwdSetting == null) {
        missingId = "btnTempPwdSetting";
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        missingId = "etMobile";
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        missingId = "etUserName";
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        missingId = "ivDevice";
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so it is located as a generic View and wrapped by
      // LayoutToolbar2Binding.bind rather than cast to a widget class.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        missingId = "tvHistory";
        break missingId;
      }

      id = R.id.tv_pwd_name_tag;
      TextView tvPwdNameTag = (TextView) rootView.findViewById(id);
      if (tvPwdNameTag == null) {
        missingId = "tvPwdNameTag";
        break missingId;
      }

      id = R.id.tv_pwd_name_title;
      TextView tvPwdNameTitle = (TextView) rootView.findViewById(id);
      if (tvPwdNameTitle == null) {
        missingId = "tvPwdNameTitle";
        break missingId;
      }

      id = R.id.tv_pwd_tag;
      TextView tvPwdTag = (TextView) rootView.findViewById(id);
      if (tvPwdTag == null) {
        missingId = "tvPwdTag";
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = (TextView) rootView.findViewById(id);
      if (tvPwdTitle == null) {
        missingId = "tvPwdTitle";
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        missingId = "tvWarning";
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the layout root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityTempPwdVisitorSettingBinding((LinearLayout) rootView, btnTempPwdSetting,
          etMobile, etUserName, ivDevice, binding_toolbar, tvDeviceName, tvHistory, tvPwdNameTag,
          tvPwdNameTitle, tvPwdTag, tvPwdTitle, tvWarning);
    }
    // The message carries the field name, not the numeric id; a missing tv_warning alone yields
    // "Missing required view with ID: tvWarning".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
