/*
 * Holds typed references to the views of the activity_login_pwd_main layout, whose root must be a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a tree they already inflated. bind looks up each required
 * child by id and throws if any is absent, so every public field is non-null once an instance
 * exists. The toolbar field is a nested LayoutToolbarBinding built from the included toolbar view.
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

public final class ActivityLoginPwdMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPwdLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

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
  public final LinearLayout llWarn;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvGoRegister;

  /**
   * Private, so instances come only from bind, which passes views it has already found in the
   * tree.
   */
  private ActivityLoginPwdMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnPwdLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivLock,
      @NonNull ImageView ivPerson, @NonNull ImageView ivSee, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llWarn, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvGoRegister) {
    this.rootView = rootView;
    this.btnPwdLogin = btnPwdLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLock = ivLock;
    this.ivPerson = ivPerson;
    this.ivSee = ivSee;
    this.line1 = line1;
    this.line2 = line2;
    this.llWarn = llWarn;
    this.toolbar = toolbar;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGoRegister = tvGoRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_login_pwd_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each lookup that returns null stores the field's name and breaks out of this labeled block,
    // skipping the return and reaching the throw; lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      Button btnPwdLogin = (Button) rootView.findViewById(R.id.btn_pwd_login);
      if (btnPwdLogin == null) {
        missingId = "btnPwdLogin";
        break missingId;
      }

      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      EditText etPwd = (EditText) rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        missingId = "etPwd";
        break missingId;
      }

      ImageView ivLock = (ImageView) rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        missingId = "ivLock";
        break missingId;
      }

      ImageView ivPerson = (ImageView) rootView.findViewById(R.id.iv_person);
      if (ivPerson == null) {
        missingId = "ivPerson";
        break missingId;
      }

      ImageView ivSee = (ImageView) rootView.findViewById(R.id.iv_see);
      if (ivSee == null) {
        missingId = "ivSee";
        break missingId;
      }

      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      LinearLayout llWarn = (LinearLayout) rootView.findViewById(R.id.ll_warn);
      if (llWarn == null) {
        missingId = "llWarn";
        break missingId;
      }

      // Found as a plain View and passed to LayoutToolbarBinding.bind to build the nested binding
      // kept in the toolbar field.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      TextView tvForgotPwd = (TextView) rootView.findViewById(R.id.tv_forgot_pwd);
      if (tvForgotPwd == null) {
        missingId = "tvForgotPwd";
        break missingId;
      }

      TextView tvGoRegister = (TextView) rootView.findViewById(R.id.tv_go_register);
      if (tvGoRegister == null) {
        missingId = "tvGoRegister";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginPwdMainBinding((LinearLayout) rootView, btnPwdLogin, etPhone, etPwd,
          ivLock, ivPerson, ivSee, line1, line2, llWarn, binding_toolbar, tvForgotPwd, tvGoRegister);
    }
    // Reached only through a break; the message names the Java field, not the resource id, e.g. a
    // layout lacking tv_go_register gives "Missing required view with ID: tvGoRegister".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
