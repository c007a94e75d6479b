/*
 * Resolves and holds typed references to every widget of the activity_temp_pwd_setting layout,
 * plus an included toolbar kept as a nested LayoutToolbarBinding, under a LinearLayout root.
 * Inflate creates the tree and delegates to bind. Bind looks up each id in a fixed order and
 * either returns a fully populated instance or throws, so every public field is non-null once
 * construction succeeds. All fields are final, which ties a binding to the one view tree it was
 * built from.
 */
package com.zalladex.nayun.tuya.databinding;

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
import com.zalladex.nayun.tuya.R;

public final class ActivityTempPwdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTempPwdSetting;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdName;

  @NonNull
  public final ImageView ivExpire;

  @NonNull
  public final RelativeLayout rlExpireSetting;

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

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityTempPwdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTempPwdSetting, @NonNull EditText etPwd, @NonNull EditText etPwdName,
      @NonNull ImageView ivExpire, @NonNull RelativeLayout rlExpireSetting,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvExpire,
      @NonNull TextView tvExpireTag, @NonNull TextView tvExpireTitle, @NonNull TextView tvPwdNameTag,
      @NonNull TextView tvPwdNameTitle, @NonNull TextView tvPwdTag, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btnTempPwdSetting = btnTempPwdSetting;
    this.etPwd = etPwd;
    this.etPwdName = etPwdName;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the root itself, for
    // example through an activity's setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the addView below is the only
    // attachment path and the returned root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_temp_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempPwdSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup writes the field name to missingId before leaving this labeled block, and the
    // success path returns from inside it, so reaching the throw means a view was absent. Example:
    // if et_pwd_name and tv_expire are both missing, the exception names "etPwdName" because it is
    // checked first.
    missingId: {
      id = R.id.btn_temp_pwd_setting;
      Button btnTempPwdSetting = (Button) rootView.findViewById(id);
      if (btnTempPwdSetting == null) {
        missingId = "btnTempPwdSetting";
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        missingId = "etPwd";
        break missingId;
      }

      id = R.id.et_pwd_name;
      EditText etPwdName = (EditText) rootView.findViewById(id);
      if (etPwdName == null) {
        missingId = "etPwdName";
        break missingId;
      }

      id = R.id.iv_expire;
      ImageView ivExpire = (ImageView) rootView.findViewById(id);
      if (ivExpire == null) {
        missingId = "ivExpire";
        break missingId;
      }

      id = R.id.rl_expire_setting;
      RelativeLayout rlExpireSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlExpireSetting == null) {
        missingId = "rlExpireSetting";
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id belongs to an included layout, so it is fetched as a plain View and turned
      // into its own binding before the remaining lookups run.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_expire;
      TextView tvExpire = (TextView) rootView.findViewById(id);
      if (tvExpire == null) {
        missingId = "tvExpire";
        break missingId;
      }

      id = R.id.tv_expire_tag;
      TextView tvExpireTag = (TextView) rootView.findViewById(id);
      if (tvExpireTag == null) {
        missingId = "tvExpireTag";
        break missingId;
      }

      id = R.id.tv_expire_title;
      TextView tvExpireTitle = (TextView) rootView.findViewById(id);
      if (tvExpireTitle == null) {
        missingId = "tvExpireTitle";
        break missingId;
      }

      id = R.id.tv_pwd_name_tag;
      TextView tvPwdNameTag = (TextView) rootView.findViewById(id);
      if (tvPwdNameTag == null) {
        missingId = "tvPwdNameTag";
        break missingId;
      }

      id = R.id.tv_pwd_name_title;
      TextView tvPwdNameTitle = (TextView) rootView.findViewById(id);
      if (tvPwdNameTitle == null) {
        missingId = "tvPwdNameTitle";
        break missingId;
      }

      id = R.id.tv_pwd_tag;
      TextView tvPwdTag = (TextView) rootView.findViewById(id);
      if (tvPwdTag == null) {
        missingId = "tvPwdTag";
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = (TextView) rootView.findViewById(id);
      if (tvPwdTitle == null) {
        missingId = "tvPwdTitle";
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups; a root of another type passes
      // every check and then fails with ClassCastException.
      return new ActivityTempPwdSettingBinding((LinearLayout) rootView, btnTempPwdSetting, etPwd,
          etPwdName, ivExpire, rlExpireSetting, binding_toolbar, tvExpire, tvExpireTag,
          tvExpireTitle, tvPwdNameTag, tvPwdNameTitle, tvPwdTag, tvPwdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
