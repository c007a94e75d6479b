/*
 * Binds the inflated activity_brivaro_eye_setting layout to typed fields: a LinearLayout root, an
 * EditText, a Switch, a nested toolbar binding and six TextViews. Callers either call inflate,
 * which builds the view tree and hands it to bind, or pass an existing root straight to bind. bind
 * resolves each id in a fixed order and throws on the first one it cannot find. As a result, an
 * instance is only ever built with every view present.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Typed handles to the views of activity_brivaro_eye_setting. Each one is looked up once in bind, so
 * after construction every field is non-null.
 */
public final class ActivityBrivaroEyeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final Switch switchBody;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentBattery;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRestartDevice;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityBrivaroEyeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull Switch switchBody,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCurrentBattery,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvNickname,
      @NonNull TextView tvRestartDevice, @NonNull TextView tvSignal, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.switchBody = switchBody;
    this.toolbar = toolbar;
    this.tvCurrentBattery = tvCurrentBattery;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvNickname = tvNickname;
    this.tvRestartDevice = tvRestartDevice;
    this.tvSignal = tvSignal;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroEyeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroEyeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // shapes the root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_brivaro_eye_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroEyeSettingBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The labeled block lets each failed lookup jump to the single throw after it. missingId is
    // set just before each lookup, so it names the field being searched for. For example, if
    // tv_signal is absent, the block breaks with missingId equal to "tvSignal", and the exception
    // message ends with that name.
    missingId: {
      missingId = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(R.id.et_device_name);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "switchBody";
      Switch switchBody = rootView.findViewById(R.id.switch_body);
      if (switchBody == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar is fetched as a plain View. Its own children are then resolved by
      // LayoutToolbarBinding.bind, which runs only after this view is known to be non-null.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvCurrentBattery";
      TextView tvCurrentBattery = rootView.findViewById(R.id.tv_current_battery);
      if (tvCurrentBattery == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvRestartDevice";
      TextView tvRestartDevice = rootView.findViewById(R.id.tv_restart_device);
      if (tvRestartDevice == null) {
        break missingId;
      }

      missingId = "tvSignal";
      TextView tvSignal = rootView.findViewById(R.id.tv_signal);
      if (tvSignal == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityBrivaroEyeSettingBinding((LinearLayout) rootView, etDeviceName, switchBody,
          binding_toolbar, tvCurrentBattery, tvDeleteDevice, tvNickname, tvRestartDevice, tvSignal,
          tvVersion);
    }
    // Reached only through a break, so missingId always holds the name of the field that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
