/*
 * Binds the password-login layout: inflate builds the view tree and hands it to bind, which looks
 * up each required child by resource ID in a fixed order and fails on the first one that is
 * absent. The found views, plus a nested toolbar binding, are stored in final public fields so
 * callers can reach them without their own lookups. getRoot returns the outer LinearLayout.
 * Instances are only built through bind, since the constructor is private.
 */
package com.zalladex.anfang.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.login.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout type.
 */
public final class ActivityLoginPwdSecMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to this type, so the layout's top
   * element must be a LinearLayout.
   */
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
  public final View lineCenter;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final TextView phoneCodeLogin;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final RadioButton rbCommunity;

  @NonNull
  public final RadioButton rbSingleUser;

  @NonNull
  public final LinearLayout relativeSelect;

  @NonNull
  public final RadioGroup rgStyleSelect;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegist;

  /**
   * Only assigns the looked-up views and performs no checks, because bind has already rejected any
   * null before calling it.
   */
  private ActivityLoginPwdSecMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnPwdLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivLock,
      @NonNull ImageView ivPerson, @NonNull ImageView ivSee, @NonNull View line1,
      @NonNull View line2, @NonNull View lineCenter, @NonNull LinearLayout llWarn,
      @NonNull TextView phoneCodeLogin, @NonNull TextView quickLogin,
      @NonNull RadioButton rbCommunity, @NonNull RadioButton rbSingleUser,
      @NonNull LinearLayout relativeSelect, @NonNull RadioGroup rgStyleSelect,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvForgotPwd,
      @NonNull TextView tvRegist) {
    this.rootView = rootView;
    this.btnPwdLogin = btnPwdLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLock = ivLock;
    this.ivPerson = ivPerson;
    this.ivSee = ivSee;
    this.line1 = line1;
    this.line2 = line2;
    this.lineCenter = lineCenter;
    this.llWarn = llWarn;
    this.phoneCodeLogin = phoneCodeLogin;
    this.quickLogin = quickLogin;
    this.rbCommunity = rbCommunity;
    this.rbSingleUser = rbSingleUser;
    this.relativeSelect = relativeSelect;
    this.rgStyleSelect = rgStyleSelect;
    this.toolbar = toolbar;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegist = tvRegist;
  }

  /**
   * Returns the same root that was passed to bind, with its narrowed LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the
   * three-argument form applies when a parent is known.
   */
  @NonNull
  public static ActivityLoginPwdSecMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never attaches during inflation, so the parent can supply layout
   * params; attaching is then done with addView. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginPwdSecMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pwd_sec_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflate and bind fail the same way on an absent view.
    return bind(root);
  }

  /**
   * Checks every required view in field order and returns only when all are present; findViewById
   * searches rootView and its descendants only.
   */
  @NonNull
  public static ActivityLoginPwdSecMainBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    // The labeled block lets each failed lookup jump straight to the single throw below, and
    // reaching its end means every view was found. For example, with et_pwd absent the block exits
    // at the etPwd check and the exception reads Missing required view with ID: etPwd.
    missingId: {
      id = "btnPwdLogin";
      Button btnPwdLogin = rootView.findViewById(R.id.btn_pwd_login);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = "etPwd";
      EditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      id = "ivPerson";
      ImageView ivPerson = rootView.findViewById(R.id.iv_person);
      if (ivPerson == null) {
        break missingId;
      }

      id = "ivSee";
      ImageView ivSee = rootView.findViewById(R.id.iv_see);
      if (ivSee == null) {
        break missingId;
      }

      id = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = "lineCenter";
      View lineCenter = rootView.findViewById(R.id.line_center);
      if (lineCenter == null) {
        break missingId;
      }

      id = "llWarn";
      LinearLayout llWarn = rootView.findViewById(R.id.ll_warn);
      if (llWarn == null) {
        break missingId;
      }

      id = "phoneCodeLogin";
      TextView phoneCodeLogin = rootView.findViewById(R.id.phone_code_login);
      if (phoneCodeLogin == null) {
        break missingId;
      }

      id = "quickLogin";
      TextView quickLogin = rootView.findViewById(R.id.quick_login);
      if (quickLogin == null) {
        break missingId;
      }

      id = "rbCommunity";
      RadioButton rbCommunity = rootView.findViewById(R.id.rb_community);
      if (rbCommunity == null) {
        break missingId;
      }

      id = "rbSingleUser";
      RadioButton rbSingleUser = rootView.findViewById(R.id.rb_single_user);
      if (rbSingleUser == null) {
        break missingId;
      }

      id = "relativeSelect";
      LinearLayout relativeSelect = rootView.findViewById(R.id.relative_select);
      if (relativeSelect == null) {
        break missingId;
      }

      id = "rgStyleSelect";
      RadioGroup rgStyleSelect = rootView.findViewById(R.id.rg_style_select);
      if (rgStyleSelect == null) {
        break missingId;
      }

      id = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar View in its own binding before the remaining lookups continue.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = "tvForgotPwd";
      TextView tvForgotPwd = rootView.findViewById(R.id.tv_forgot_pwd);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = "tvRegist";
      TextView tvRegist = rootView.findViewById(R.id.tv_regist);
      if (tvRegist == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityLoginPwdSecMainBinding((LinearLayout) rootView, btnPwdLogin, etPhone,
          etPwd, ivLock, ivPerson, ivSee, line1, line2, lineCenter, llWarn, phoneCodeLogin,
          quickLogin, rbCommunity, rbSingleUser, relativeSelect, rgStyleSelect, binding_toolbar,
          tvForgotPwd, tvRegist);
    }
    // Only reached through a break, so id names the first absent view; the message uses the field
    // name, such as etPhone, rather than the resource name et_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
