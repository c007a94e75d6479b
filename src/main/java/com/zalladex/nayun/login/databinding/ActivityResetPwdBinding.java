/*
 * Gives the password reset screen typed, final references to fifteen views from
 * activity_reset_pwd, plus the LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each id in a fixed order, throws a NullPointerException naming the first
 * missing one, and otherwise hands every view to the private constructor. The toolbar include is
 * wrapped in its own LayoutToolbarBinding instead of being kept as a View.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * Private and only readable through getRoot. bind casts the passed view to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPwdConfirm;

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

  /**
   * The three lines are held as plain View, so bind applies no narrowing cast and accepts any view
   * class under these ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * A nested binding. Children of the included toolbar are reached through it rather than through
   * the root.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPwdLogin;

  private ActivityResetPwdBinding(@NonNull LinearLayout rootView,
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

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, so sizing
   * comes from whatever container it is later added to.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers the root and all descendants. Each typed assignment casts the result, so a
   * view with the right id but another class raises ClassCastException instead of a missing-view
   * error.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_reset_pwd_confirm;
      Button btnResetPwdConfirm = rootView.findViewById(id);
      if (btnResetPwdConfirm == null) {
        missingId = "btnResetPwdConfirm";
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

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        missingId = "ivInfo";
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        missingId = "ivLock";
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        missingId = "ivPerson";
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        missingId = "ivSee";
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        missingId = "line3";
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        missingId = "llWarn";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Runs before tv_pwd_login is looked up, so anything LayoutToolbarBinding.bind throws ends
      // bind at this point.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        missingId = "tvPwdLogin";
        break missingId;
      }

      return new ActivityResetPwdBinding((LinearLayout) rootView, btnResetPwdConfirm, ctvGetCode,
          etPhone, etPwd, etVerifyCode, ivInfo, ivLock, ivPerson, ivSee, line1, line2, line3, llWarn,
          binding_toolbar, tvPwdLogin);
    }
    // Only reached through a break. For example, if line3 is absent, the message ends in line3,
    // and ll_warn and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
