/*
 * Gives the phone login screen typed, final references to fifteen views from the
 * activity_phone_login_main layout, plus the LinearLayout root. The call path runs from inflate to
 * bind to the private constructor. bind looks each id up under the root in a fixed order and stops
 * at the first miss. The included toolbar is found as a plain View and then wrapped in its own
 * LayoutToolbarBinding, so its children are reached through that nested object.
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

public final class ActivityPhoneLoginMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the incoming view to LinearLayout, so a
   * layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final CountDownTextView ctvGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Typed as plain View, so bind accepts any view class under these ids without a narrowing cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * A nested binding rather than a View. Code reaches the toolbar's own children through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvUserServiceProtocol;

  private ActivityPhoneLoginMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPhoneLogin, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivAgree,
      @NonNull ImageView ivLock, @NonNull ImageView ivPerson, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llAgree, @NonNull LinearLayout llWarn,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvPwdLogin,
      @NonNull TextView tvUserPolicy, @NonNull TextView tvUserServiceProtocol) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.ctvGetCode = ctvGetCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivAgree = ivAgree;
    this.ivLock = ivLock;
    this.ivPerson = ivPerson;
    this.line1 = line1;
    this.line2 = line2;
    this.llAgree = llAgree;
    this.llWarn = llWarn;
    this.toolbar = toolbar;
    this.tvPwdLogin = tvPwdLogin;
    this.tvUserPolicy = tvUserPolicy;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent. With no parent, the root's layout_ attributes are not turned into
   * LayoutParams, so the container the root is later added to decides its sizing.
   */
  @NonNull
  public static ActivityPhoneLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs, rather than
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_phone_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. Each result goes into a typed
   * local, so a view with the right id but the wrong class raises ClassCastException before the
   * null check is reached.
   */
  @NonNull
  public static ActivityPhoneLoginMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_phone_login;
      Button btnPhoneLogin = rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        missingId = "btnPhoneLogin";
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

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        missingId = "etVerifyCode";
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        missingId = "ivAgree";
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

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        missingId = "llAgree";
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
      // Runs before the remaining three lookups, so anything LayoutToolbarBinding.bind throws ends
      // this method before tv_pwd_login is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        missingId = "tvPwdLogin";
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

      return new ActivityPhoneLoginMainBinding((LinearLayout) rootView, btnPhoneLogin,
          ctvGetCode, etPhone, etVerifyCode, ivAgree, ivLock, ivPerson, line1, line2, llAgree,
          llWarn, binding_toolbar, tvPwdLogin, tvUserPolicy, tvUserServiceProtocol);
    }
    // Reached only by a break, so missingId is always set. For example, if tv_user_policy is
    // absent, the message ends in tvUserPolicy, the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
