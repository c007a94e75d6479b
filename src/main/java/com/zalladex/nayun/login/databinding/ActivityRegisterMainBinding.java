/*
 * Gives the register screen typed, final references to thirteen views from activity_register_main,
 * plus the LinearLayout root. Control runs from inflate to bind to the private constructor. bind
 * resolves each id under the root in the same order the fields are declared and stops at the first
 * miss with a NullPointerException. The included toolbar is resolved as a plain View and then
 * wrapped in a LayoutToolbarBinding, so its children are reached through that nested binding.
 */
package com.zalladex.nayun.login.databinding;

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

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.util.counter.CountDownTextView;

public final class ActivityRegisterMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterPwdLogin;

  /**
   * Typed as CountDownTextView. bind's typed assignment casts whatever carries ctv_get_code, so a
   * view of another class there raises ClassCastException.
   */
  @NonNull
  public final CountDownTextView ctvGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ImageView ivReadAgree;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvUserServiceProtocol;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so no field is ever left null.
   */
  private ActivityRegisterMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterPwdLogin, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivPwdVisible, @NonNull ImageView ivReadAgree,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvGoLogin,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvRead, @NonNull TextView tvUserPolicy,
      @NonNull TextView tvUserServiceProtocol) {
    this.rootView = rootView;
    this.btnRegisterPwdLogin = btnRegisterPwdLogin;
    this.ctvGetCode = ctvGetCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivPwdVisible = ivPwdVisible;
    this.ivReadAgree = ivReadAgree;
    this.toolbar = toolbar;
    this.tvGoLogin = tvGoLogin;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRead = tvRead;
    this.tvUserPolicy = tvUserPolicy;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes therefore produce no LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind must search and cast. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and every descendant. The first id not found ends the labelled block, and
   * later ids are not looked up at all.
   */
  @NonNull
  public static ActivityRegisterMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_register_pwd_login;
      Button btnRegisterPwdLogin = rootView.findViewById(id);
      if (btnRegisterPwdLogin == null) {
        missingId = "btnRegisterPwdLogin";
        break missingId;
      }

      id = R.id.ctv_get_code;
      CountDownTextView ctvGetCode = rootView.findViewById(id);
      if (ctvGetCode == null) {
        missingId = "ctvGetCode";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        missingId = "etPwd";
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        missingId = "etVerifyCode";
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        missingId = "ivPwdVisible";
        break missingId;
      }

      id = R.id.iv_read_agree;
      ImageView ivReadAgree = rootView.findViewById(id);
      if (ivReadAgree == null) {
        missingId = "ivReadAgree";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Done immediately after the toolbar is found, so anything LayoutToolbarBinding.bind throws
      // stops this method before tv_go_login is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_go_login;
      TextView tvGoLogin = rootView.findViewById(id);
      if (tvGoLogin == null) {
        missingId = "tvGoLogin";
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        missingId = "tvPhoneHint";
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        missingId = "tvRead";
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = rootView.findViewById(id);
      if (tvUserPolicy == null) {
        missingId = "tvUserPolicy";
        break missingId;
      }

      id = R.id.tv_user_service_protocol;
      TextView tvUserServiceProtocol = rootView.findViewById(id);
      if (tvUserServiceProtocol == null) {
        missingId = "tvUserServiceProtocol";
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast here is the one place the
      // root's type is checked.
      return new ActivityRegisterMainBinding((LinearLayout) rootView, btnRegisterPwdLogin,
          ctvGetCode, etPhone, etPwd, etVerifyCode, ivPwdVisible, ivReadAgree, binding_toolbar,
          tvGoLogin, tvPhoneHint, tvRead, tvUserPolicy, tvUserServiceProtocol);
    }
    // Only a break gets here. For example, with et_pwd missing, the message ends in etPwd, the
    // field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
