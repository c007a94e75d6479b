/*
 * Binds the views of R.layout.activity_tuya_setting to typed public fields, so callers can reach
 * them without repeated lookups. inflate builds the view tree and then passes its root to bind;
 * bind can also be called on a root that was inflated elsewhere. bind looks up each required view
 * by id in a fixed order and either returns a complete binding or throws, so every field of a
 * returned object is non-null. The toolbar entry is stored as its own LayoutToolbarBinding rather
 * than as a plain View.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaSettingBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivRightSex;

  @NonNull
  public final LinearLayout llCardManage;

  @NonNull
  public final LinearLayout llFaceManage;

  @NonNull
  public final LinearLayout llFingerManage;

  @NonNull
  public final LinearLayout llPwdManage;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llShareSb;

  /**
   * Nested binding for the included view with id toolbar; reach the toolbar's own children through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSetstate;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityTuyaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull ImageView ivRightSex,
      @NonNull LinearLayout llCardManage, @NonNull LinearLayout llFaceManage,
      @NonNull LinearLayout llFingerManage, @NonNull LinearLayout llPwdManage,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llShareSb,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvNickname, @NonNull TextView tvSetstate) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.ivRightSex = ivRightSex;
    this.llCardManage = llCardManage;
    this.llFaceManage = llFaceManage;
    this.llFingerManage = llFingerManage;
    this.llPwdManage = llPwdManage;
    this.llReset = llReset;
    this.llShareSb = llShareSb;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvNickname = tvNickname;
    this.tvSetstate = tvSetstate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_tuya_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaSettingBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, while a complete run
    // returns from inside it, so the throw runs only on failure.
    missingId: {
      // missingId is set before each lookup so that a break names the view just tried. For
      // example, if et_device_name is found but iv_right_sex is not, the message ends in
      // ivRightSex.
      missingId = "etDeviceName";
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the id belongs to a view of another type.
      EditText etDeviceName = (EditText) rootView.findViewById(R.id.et_device_name);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "ivRightSex";
      ImageView ivRightSex = (ImageView) rootView.findViewById(R.id.iv_right_sex);
      if (ivRightSex == null) {
        break missingId;
      }

      missingId = "llCardManage";
      LinearLayout llCardManage = (LinearLayout) rootView.findViewById(R.id.ll_card_manage);
      if (llCardManage == null) {
        break missingId;
      }

      missingId = "llFaceManage";
      LinearLayout llFaceManage = (LinearLayout) rootView.findViewById(R.id.ll_face_manage);
      if (llFaceManage == null) {
        break missingId;
      }

      missingId = "llFingerManage";
      LinearLayout llFingerManage = (LinearLayout) rootView.findViewById(R.id.ll_finger_manage);
      if (llFingerManage == null) {
        break missingId;
      }

      missingId = "llPwdManage";
      LinearLayout llPwdManage = (LinearLayout) rootView.findViewById(R.id.ll_pwd_manage);
      if (llPwdManage == null) {
        break missingId;
      }

      missingId = "llReset";
      LinearLayout llReset = (LinearLayout) rootView.findViewById(R.id.ll_reset);
      if (llReset == null) {
        break missingId;
      }

      missingId = "llShareSb";
      LinearLayout llShareSb = (LinearLayout) rootView.findViewById(R.id.ll_share_sb);
      if (llShareSb == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutToolbarBinding.bind never receives null.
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

      missingId = "tvSetstate";
      TextView tvSetstate = (TextView) rootView.findViewById(R.id.tv_setstate);
      if (tvSetstate == null) {
        break missingId;
      }

      return new ActivityTuyaSettingBinding((LinearLayout) rootView, etDeviceName, ivRightSex,
          llCardManage, llFaceManage, llFingerManage, llPwdManage, llReset, llShareSb,
          binding_toolbar, tvDeleteDevice, tvNickname, tvSetstate);
    }
    // Reached only through a break; the message carries the field name, such as tvNickname, not
    // the resource name tv_nickname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
