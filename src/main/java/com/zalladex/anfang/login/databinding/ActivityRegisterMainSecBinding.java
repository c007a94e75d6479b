/*
 * Binds the registration layout's inputs, image views, divider views, rows and nested toolbar to
 * typed final fields. inflate creates R.layout.activity_register_main_sec and passes its root to
 * bind. bind resolves all nineteen child views by ID in declaration order and calls the private
 * constructor only once every one is found. A missing view stops bind with a NullPointerException
 * naming the field, so callers never get a partly built binding.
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

public final class ActivityRegisterMainSecBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterPwdLogin;

  /**
   * Because findViewById is generic, the view under R.id.ctv_get_code must be a CountDownTextView
   * or a subclass, or the assignment in bind fails with ClassCastException.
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
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock2;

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
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * Holds the included toolbar layout's own binding, built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvSmsTip;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvUserServiceProtocol;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private ActivityRegisterMainSecBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterPwdLogin, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAgree, @NonNull ImageView ivLock, @NonNull ImageView ivLock2,
      @NonNull ImageView ivPerson, @NonNull ImageView ivSee, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llWarn, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvSmsTip, @NonNull TextView tvUserPolicy,
      @NonNull TextView tvUserServiceProtocol) {
    this.rootView = rootView;
    this.btnRegisterPwdLogin = btnRegisterPwdLogin;
    this.ctvGetCode = ctvGetCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivAgree = ivAgree;
    this.ivLock = ivLock;
    this.ivLock2 = ivLock2;
    this.ivPerson = ivPerson;
    this.ivSee = ivSee;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAgree = llAgree;
    this.llWarn = llWarn;
    this.toolbar = toolbar;
    this.tvSmsTip = tvSmsTip;
    this.tvUserPolicy = tvUserPolicy;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMainSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root; the caller is responsible for placing getRoot in
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMainSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return the parent instead of the new view, so false is passed and
    // the attach is done below.
    View root = inflater.inflate(R.layout.activity_register_main_sec, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. Example: a root holding
   * btn_register_pwd_login, ctv_get_code and et_phone but not et_pwd throws "Missing required view
   * with ID: etPwd" and never looks up et_verify_code.
   */
  @NonNull
  public static ActivityRegisterMainSecBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    // Set only right before a break, so it always names the view whose lookup returned null when
    // the throw is reached.
    String missingName;
    // Only a break leaves this block without returning; reaching the throw below therefore means
    // one lookup returned null.
    missingId: {
      id = R.id.btn_register_pwd_login;
      Button btnRegisterPwdLogin = rootView.findViewById(id);
      if (btnRegisterPwdLogin == null) {
        missingName = "btnRegisterPwdLogin";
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

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        missingName = "ivAgree";
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        missingName = "ivLock";
        break missingId;
      }

      id = R.id.iv_lock2;
      ImageView ivLock2 = rootView.findViewById(id);
      if (ivLock2 == null) {
        missingName = "ivLock2";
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

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        missingName = "llAgree";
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
      // The toolbar view is checked by name first so a missing include is reported as "toolbar";
      // only then is it wrapped in its own binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_sms_tip;
      TextView tvSmsTip = rootView.findViewById(id);
      if (tvSmsTip == null) {
        missingName = "tvSmsTip";
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = rootView.findViewById(id);
      if (tvUserPolicy == null) {
        missingName = "tvUserPolicy";
        break missingId;
      }

      id = R.id.tv_user_service_protocol;
      TextView tvUserServiceProtocol = rootView.findViewById(id);
      if (tvUserServiceProtocol == null) {
        missingName = "tvUserServiceProtocol";
        break missingId;
      }

      // The cast runs after all nineteen lookups, so a non-LinearLayout root fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityRegisterMainSecBinding((LinearLayout) rootView, btnRegisterPwdLogin,
          ctvGetCode, etPhone, etPwd, etVerifyCode, ivAgree, ivLock, ivLock2, ivPerson, ivSee,
          line1, line2, line3, llAgree, llWarn, binding_toolbar, tvSmsTip, tvUserPolicy,
          tvUserServiceProtocol);
    }
    // The message ends with the field name, such as tvSmsTip, rather than the resource name
    // tv_sms_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
