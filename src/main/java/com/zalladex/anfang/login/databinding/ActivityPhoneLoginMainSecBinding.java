/*
 * Holds typed references to the views of the phone login layout so callers reach them without
 * their own lookups. Either inflate overload inflates R.layout.activity_phone_login_main_sec and
 * passes the new root to bind. bind finds each required view by ID in a fixed order and hands them
 * all to the private constructor in one call. If any view is absent, bind throws instead of
 * returning a partial object, so every public field is non-null once an instance exists. The
 * nested toolbar is exposed as its own LayoutToolbarBinding rather than as a plain View.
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
import com.zalladex.nayun.util.counter.CountDownTextView;

public final class ActivityPhoneLoginMainSecBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and bind casts it to LinearLayout, so the layout's
   * top element must be one.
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

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final TextView pwCodeLogin;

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
   * Wraps the included view found under R.id.toolbar, so its children are reached through that
   * binding's own fields rather than through further lookups here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvUserServiceProtocol;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * arguments are stored exactly as given.
   */
  private ActivityPhoneLoginMainSecBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPhoneLogin, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivAgree,
      @NonNull ImageView ivLock, @NonNull ImageView ivPerson, @NonNull View line1,
      @NonNull View line2, @NonNull View lineCenter, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llWarn, @NonNull TextView pwCodeLogin, @NonNull TextView quickLogin,
      @NonNull RadioButton rbCommunity, @NonNull RadioButton rbSingleUser,
      @NonNull LinearLayout relativeSelect, @NonNull RadioGroup rgStyleSelect,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvUserPolicy,
      @NonNull TextView tvUserServiceProtocol) {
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
    this.lineCenter = lineCenter;
    this.llAgree = llAgree;
    this.llWarn = llWarn;
    this.pwCodeLogin = pwCodeLogin;
    this.quickLogin = quickLogin;
    this.rbCommunity = rbCommunity;
    this.rbSingleUser = rbSingleUser;
    this.relativeSelect = relativeSelect;
    this.rgStyleSelect = rgStyleSelect;
    this.toolbar = toolbar;
    this.tvUserPolicy = tvUserPolicy;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When the binding came from inflate(inflater) alone, this view has no parent yet and the
    // caller must place it, for example as an activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginMainSecBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout stand-alone, with no parent whose layout params
    // could be applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginMainSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on every call because with true the inflater would return the parent instead
    // of the new view, and bind would then search the wrong root. A non-null parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_phone_login_main_sec, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, since findViewById checks rootView itself and
   * its descendants. Lookups stop at the first miss, so only one name is reported even when
   * several views are absent. Example: a root lacking R.id.et_verify_code fails with "Missing
   * required view with ID: etVerifyCode", and no later view is checked.
   */
  @NonNull
  public static ActivityPhoneLoginMainSecBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    // Assigned only just before a break, so it always holds a name whenever control reaches the
    // throw after the block.
    String missingName;
    // Finishing every lookup ends at the return inside this block; any break skips that return and
    // lands on the throw below.
    missingId: {
      id = R.id.btn_phone_login;
      Button btnPhoneLogin = rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        missingName = "btnPhoneLogin";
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

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        missingName = "ivPerson";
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

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        missingName = "lineCenter";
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

      id = R.id.pw_code_login;
      TextView pwCodeLogin = rootView.findViewById(id);
      if (pwCodeLogin == null) {
        missingName = "pwCodeLogin";
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = rootView.findViewById(id);
      if (quickLogin == null) {
        missingName = "quickLogin";
        break missingId;
      }

      id = R.id.rb_community;
      RadioButton rbCommunity = rootView.findViewById(id);
      if (rbCommunity == null) {
        missingName = "rbCommunity";
        break missingId;
      }

      id = R.id.rb_single_user;
      RadioButton rbSingleUser = rootView.findViewById(id);
      if (rbSingleUser == null) {
        missingName = "rbSingleUser";
        break missingId;
      }

      id = R.id.relative_select;
      LinearLayout relativeSelect = rootView.findViewById(id);
      if (relativeSelect == null) {
        missingName = "relativeSelect";
        break missingId;
      }

      id = R.id.rg_style_select;
      RadioGroup rgStyleSelect = rootView.findViewById(id);
      if (rgStyleSelect == null) {
        missingName = "rgStyleSelect";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }
      // The nested binding is built mid-sequence, so its bind call runs before tv_user_policy is
      // looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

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

      // The cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityPhoneLoginMainSecBinding((LinearLayout) rootView, btnPhoneLogin,
          ctvGetCode, etPhone, etVerifyCode, ivAgree, ivLock, ivPerson, line1, line2, lineCenter,
          llAgree, llWarn, pwCodeLogin, quickLogin, rbCommunity, rbSingleUser, relativeSelect,
          rgStyleSelect, binding_toolbar, tvUserPolicy, tvUserServiceProtocol);
    }
    // The message ends with the binding's field name, such as etPhone, not with the resource name
    // et_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
