/*
 * Maps the password-reset layout's views to typed final fields, with the nested toolbar exposed as
 * a LayoutToolbarBinding. inflate creates R.layout.activity_reset_pwd_sec and passes its root to
 * bind. bind looks up fifteen child views by ID in declaration order, builds the binding only when
 * all are found, and otherwise throws a NullPointerException naming the first missing field.
 */
package com.zalladex.anfang.login.databinding;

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

import com.zalladex.anfang.login.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.counter.CountDownTextView;

public final class ActivityResetPwdSecBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires it to be a LinearLayout through its final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPwdConfirm;

  /**
   * The view under R.id.ctv_get_code must be a CountDownTextView or a subclass, or the assignment
   * in bind throws ClassCastException.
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
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * Built in bind by wrapping the view found under R.id.toolbar with LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPwdLogin;

  /**
   * Private, so every instance comes from bind after all sixteen references, root included, are in
   * hand.
   */
  private ActivityResetPwdSecBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetPwdConfirm, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLock, @NonNull ImageView ivPerson,
      @NonNull ImageView ivSee, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llWarn, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.btnResetPwdConfirm = btnResetPwdConfirm;
    this.ctvGetCode = ctvGetCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivInfo = ivInfo;
    this.ivLock = ivLock;
    this.ivPerson = ivPerson;
    this.ivSee = ivSee;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llWarn = llWarn;
    this.toolbar = toolbar;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the new root detached; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the new view instead of the parent; the optional attach
    // happens below.
    View root = inflater.inflate(R.layout.activity_reset_pwd_sec, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first null. Example: a root that has every view
   * except iv_see fails with "Missing required view with ID: ivSee", after the first eight lookups
   * succeed.
   */
  @NonNull
  public static ActivityResetPwdSecBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    // Assigned only before a break, so it holds a name whenever the throw after the block runs.
    String missingName;
    missingId: {
      id = R.id.btn_reset_pwd_confirm;
      Button btnResetPwdConfirm = rootView.findViewById(id);
      if (btnResetPwdConfirm == null) {
        missingName = "btnResetPwdConfirm";
        break missingId;
      }

      id = R.id.ctv_get_code;
      CountDownTextView ctvGetCode = rootView.findViewById(id);
      if (ctvGetCode == null) {
        missingName = "ctvGetCode";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingName = "etPhone";
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        missingName = "etPwd";
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        missingName = "etVerifyCode";
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        missingName = "ivInfo";
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        missingName = "ivLock";
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        missingName = "ivPerson";
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        missingName = "ivSee";
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingName = "line1";
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingName = "line2";
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        missingName = "line3";
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        missingName = "llWarn";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }
      // Wrapping happens only after the plain lookup succeeds, so a missing include is reported as
      // "toolbar"; tv_pwd_login is looked up after this call returns.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        missingName = "tvPwdLogin";
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout fails with ClassCastException
      // even though every child was found.
      return new ActivityResetPwdSecBinding((LinearLayout) rootView, btnResetPwdConfirm,
          ctvGetCode, etPhone, etPwd, etVerifyCode, ivInfo, ivLock, ivPerson, ivSee, line1, line2,
          line3, llWarn, binding_toolbar, tvPwdLogin);
    }
    // The message ends with the field name, such as tvPwdLogin, not the resource name
    // tv_pwd_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
