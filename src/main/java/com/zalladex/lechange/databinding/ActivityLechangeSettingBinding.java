/*
 * Wraps the view tree of the activity_lechange_setting layout, whose root is a RelativeLayout,
 * exposing an EditText, two LinearLayouts, five Switches, three TextViews and a toolbar binding as
 * final fields. Both inflate overloads build the tree and pass it to bind. bind finds each id in a
 * fixed order and calls the private constructor only after all twelve are present. A single absent
 * id aborts with NullPointerException carrying that field's name, so a layout change that drops or
 * renames any of these ids breaks every caller.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityLechangeSettingBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root here is a RelativeLayout, and getRoot returns
   * that narrower type. bind's cast fails with ClassCastException if the layout root is changed to
   * another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout llDeviceOperate;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final Switch switchAlarm;

  @NonNull
  public final Switch switchBody;

  @NonNull
  public final Switch switchSecret;

  @NonNull
  public final Switch switchSmartLocation;

  @NonNull
  public final Switch switchSpecialAlarm;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRestartDevice;

  /**
   * Private, so within this class only bind creates instances; the argument order must match the
   * call at the end of bind.
   */
  private ActivityLechangeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDeviceName, @NonNull LinearLayout llDeviceOperate,
      @NonNull LinearLayout llSetting, @NonNull Switch switchAlarm, @NonNull Switch switchBody,
      @NonNull Switch switchSecret, @NonNull Switch switchSmartLocation,
      @NonNull Switch switchSpecialAlarm, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvNickname,
      @NonNull TextView tvRestartDevice) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.llDeviceOperate = llDeviceOperate;
    this.llSetting = llSetting;
    this.switchAlarm = switchAlarm;
    this.switchBody = switchBody;
    this.switchSecret = switchSecret;
    this.switchSmartLocation = switchSmartLocation;
    this.switchSpecialAlarm = switchSpecialAlarm;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvNickname = tvNickname;
    this.tvRestartDevice = tvRestartDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLechangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLechangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view takes the parent's layout params without being added
    // twice; the optional add follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lechange_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLechangeSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, and a null result breaks out of this
    // labeled block straight to the throw. For example, if switch_secret is absent, the block
    // stops at switchSecret even when every later id exists, and the message ends with
    // switchSecret.
    missingId: {
      missingId = "etDeviceName";
      EditText etDeviceName = (EditText) rootView.findViewById(R.id.et_device_name);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "llDeviceOperate";
      LinearLayout llDeviceOperate = (LinearLayout) rootView.findViewById(R.id.ll_device_operate);
      if (llDeviceOperate == null) {
        break missingId;
      }

      missingId = "llSetting";
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "switchAlarm";
      // The cast is unchecked at compile time: a view with this id that is not a Switch fails here
      // with ClassCastException rather than reaching the null check.
      Switch switchAlarm = (Switch) rootView.findViewById(R.id.switch_alarm);
      if (switchAlarm == null) {
        break missingId;
      }

      missingId = "switchBody";
      Switch switchBody = (Switch) rootView.findViewById(R.id.switch_body);
      if (switchBody == null) {
        break missingId;
      }

      missingId = "switchSecret";
      Switch switchSecret = (Switch) rootView.findViewById(R.id.switch_secret);
      if (switchSecret == null) {
        break missingId;
      }

      missingId = "switchSmartLocation";
      Switch switchSmartLocation = (Switch) rootView.findViewById(R.id.switch_smart_location);
      if (switchSmartLocation == null) {
        break missingId;
      }

      missingId = "switchSpecialAlarm";
      Switch switchSpecialAlarm = (Switch) rootView.findViewById(R.id.switch_special_alarm);
      if (switchSpecialAlarm == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created immediately after its view is found, while the three
      // TextViews below are still unchecked; a failure among them discards this binding too.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = (TextView) rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvRestartDevice";
      TextView tvRestartDevice = (TextView) rootView.findViewById(R.id.tv_restart_device);
      if (tvRestartDevice == null) {
        break missingId;
      }

      // Reached only if none of the twelve lookups broke out of the block.
      return new ActivityLechangeSettingBinding((RelativeLayout) rootView, etDeviceName,
          llDeviceOperate, llSetting, switchAlarm, switchBody, switchSecret, switchSmartLocation,
          switchSpecialAlarm, binding_toolbar, tvDeleteDevice, tvNickname, tvRestartDevice);
    }
    // concat joins the fixed prefix with the recorded field name, e.g. tvNickname when tv_nickname
    // was the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
