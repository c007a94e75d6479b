/*
 * Binds the views of the activity_brivaro_temp_pwd_setting layout to typed, final fields; one of
 * its fourteen id lookups is an included toolbar, which is wrapped in its own binding. Callers
 * reach bind either through one of the two inflate overloads or directly with a root inflated
 * elsewhere. bind checks the ids in a fixed order and builds the object only when all are found.
 * Otherwise it throws a NullPointerException naming the first field whose view was absent.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;
import com.java.eques_eye.R;

/**
 * Binding for activity_brivaro_temp_pwd_setting. It has one field per view with an id, plus the
 * included toolbar wrapped in its own binding. All fields are final and non-null once bind
 * returns.
 */
public final class ActivityBrivaroTempPwdSettingBinding implements ViewBinding {
  /**
   * This is the same View that was handed to bind, cast to LinearLayout; getRoot returns this
   * instance rather than inflating again.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTempPwdSetting;

  @NonNull
  public final EditText etPwdName;

  /**
   * Typed as the custom VerCodeInputView, so the view found at R.id.input_pwd must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerCodeInputView inputPwd;

  @NonNull
  public final ImageView ivExpire;

  @NonNull
  public final RelativeLayout rlExpireSetting;

  /**
   * Holds a binding object for the included layout, not a View; the toolbar's child views are read
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTag;

  @NonNull
  public final TextView tvExpireTitle;

  @NonNull
  public final TextView tvPwdNameTag;

  @NonNull
  public final TextView tvPwdNameTitle;

  @NonNull
  public final TextView tvPwdTag;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvStaticPwd;

  private ActivityBrivaroTempPwdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTempPwdSetting, @NonNull EditText etPwdName,
      @NonNull VerCodeInputView inputPwd, @NonNull ImageView ivExpire,
      @NonNull RelativeLayout rlExpireSetting, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvExpire, @NonNull TextView tvExpireTag, @NonNull TextView tvExpireTitle,
      @NonNull TextView tvPwdNameTag, @NonNull TextView tvPwdNameTitle,
      @NonNull TextView tvPwdTag, @NonNull TextView tvPwdTitle, @NonNull TextView tvStaticPwd) {
    this.rootView = rootView;
    this.btnTempPwdSetting = btnTempPwdSetting;
    this.etPwdName = etPwdName;
    this.inputPwd = inputPwd;
    this.ivExpire = ivExpire;
    this.rlExpireSetting = rlExpireSetting;
    this.toolbar = toolbar;
    this.tvExpire = tvExpire;
    this.tvExpireTag = tvExpireTag;
    this.tvExpireTitle = tvExpireTitle;
    this.tvPwdNameTag = tvPwdNameTag;
    this.tvPwdNameTitle = tvPwdNameTitle;
    this.tvPwdTag = tvPwdTag;
    this.tvPwdTitle = tvPwdTitle;
    this.tvStaticPwd = tvStaticPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroTempPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroTempPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the flag is always false; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_brivaro_temp_pwd_setting, parent, false);
    // When this flag is true, the parent must be non-null. addView with one argument appends the
    // root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroTempPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Because
    // lookups run in field order, only the earliest missing view is reported: with both
    // R.id.iv_expire and R.id.tv_pwd_tag absent, the message names ivExpire.
    missingId: {
      missingId = "btnTempPwdSetting";
      Button btnTempPwdSetting = rootView.findViewById(R.id.btn_temp_pwd_setting);
      if (btnTempPwdSetting == null) {
        break missingId;
      }

      missingId = "etPwdName";
      EditText etPwdName = rootView.findViewById(R.id.et_pwd_name);
      if (etPwdName == null) {
        break missingId;
      }

      missingId = "inputPwd";
      VerCodeInputView inputPwd = rootView.findViewById(R.id.input_pwd);
      if (inputPwd == null) {
        break missingId;
      }

      missingId = "ivExpire";
      ImageView ivExpire = rootView.findViewById(R.id.iv_expire);
      if (ivExpire == null) {
        break missingId;
      }

      missingId = "rlExpireSetting";
      RelativeLayout rlExpireSetting = rootView.findViewById(R.id.rl_expire_setting);
      if (rlExpireSetting == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The included toolbar is found as a plain View and wrapped by its own binding straight
      // away, so any exception thrown while wrapping it propagates before tvExpire and the later
      // views are looked up.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvExpire";
      TextView tvExpire = rootView.findViewById(R.id.tv_expire);
      if (tvExpire == null) {
        break missingId;
      }

      missingId = "tvExpireTag";
      TextView tvExpireTag = rootView.findViewById(R.id.tv_expire_tag);
      if (tvExpireTag == null) {
        break missingId;
      }

      missingId = "tvExpireTitle";
      TextView tvExpireTitle = rootView.findViewById(R.id.tv_expire_title);
      if (tvExpireTitle == null) {
        break missingId;
      }

      missingId = "tvPwdNameTag";
      TextView tvPwdNameTag = rootView.findViewById(R.id.tv_pwd_name_tag);
      if (tvPwdNameTag == null) {
        break missingId;
      }

      missingId = "tvPwdNameTitle";
      TextView tvPwdNameTitle = rootView.findViewById(R.id.tv_pwd_name_title);
      if (tvPwdNameTitle == null) {
        break missingId;
      }

      missingId = "tvPwdTag";
      TextView tvPwdTag = rootView.findViewById(R.id.tv_pwd_tag);
      if (tvPwdTag == null) {
        break missingId;
      }

      missingId = "tvPwdTitle";
      TextView tvPwdTitle = rootView.findViewById(R.id.tv_pwd_title);
      if (tvPwdTitle == null) {
        break missingId;
      }

      missingId = "tvStaticPwd";
      TextView tvStaticPwd = rootView.findViewById(R.id.tv_static_pwd);
      if (tvStaticPwd == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the TextViews
      // would still compile but would assign each view to the wrong field.
      return new ActivityBrivaroTempPwdSettingBinding((LinearLayout) rootView, btnTempPwdSetting,
          etPwdName, inputPwd, ivExpire, rlExpireSetting, binding_toolbar, tvExpire, tvExpireTag,
          tvExpireTitle, tvPwdNameTag, tvPwdNameTitle, tvPwdTag, tvPwdTitle, tvStaticPwd);
    }
    // This line runs only after a break. missingId then holds the field name, not the resource
    // name: a missing R.id.tv_static_pwd reports tvStaticPwd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
