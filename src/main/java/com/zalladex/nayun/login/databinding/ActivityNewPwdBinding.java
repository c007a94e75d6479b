/*
 * Holds typed references to the views of the activity_new_pwd layout, whose root is a
 * LinearLayout. Instances come from inflate, which inflates the layout and calls bind, or from
 * bind on an existing tree; bind resolves each required child by id and throws if one is missing,
 * so all public fields are non-null. The layout has two password inputs with paired lock and
 * visibility icons, plus a nested LayoutToolbarBinding for the included toolbar.
 */
package com.zalladex.nayun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.login.R;

public final class ActivityNewPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyPwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivSee2;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, reachable only from bind once every lookup has succeeded.
   */
  private ActivityNewPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnModifyPwd,
      @NonNull EditText etConfirmPwd, @NonNull EditText etPwd, @NonNull ImageView ivLock,
      @NonNull ImageView ivLock2, @NonNull ImageView ivSee, @NonNull ImageView ivSee2,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnModifyPwd = btnModifyPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.ivLock = ivLock;
    this.ivLock2 = ivLock2;
    this.ivSee = ivSee;
    this.ivSee2 = ivSee2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // is done separately so the flag still takes effect.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order; the first null one sets missingId and breaks out of this block,
    // bypassing the return so the throw below runs.
    missingId: {
      Button btnModifyPwd = (Button) rootView.findViewById(R.id.btn_modify_pwd);
      if (btnModifyPwd == null) {
        missingId = "btnModifyPwd";
        break missingId;
      }

      EditText etConfirmPwd = (EditText) rootView.findViewById(R.id.et_confirm_pwd);
      if (etConfirmPwd == null) {
        missingId = "etConfirmPwd";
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

      // The resource id iv_lock_2 maps to the field ivLock2; iv_see_2 maps to ivSee2 the same way.
      ImageView ivLock2 = (ImageView) rootView.findViewById(R.id.iv_lock_2);
      if (ivLock2 == null) {
        missingId = "ivLock2";
        break missingId;
      }

      ImageView ivSee = (ImageView) rootView.findViewById(R.id.iv_see);
      if (ivSee == null) {
        missingId = "ivSee";
        break missingId;
      }

      ImageView ivSee2 = (ImageView) rootView.findViewById(R.id.iv_see_2);
      if (ivSee2 == null) {
        missingId = "ivSee2";
        break missingId;
      }

      // Taken as a plain View, then passed to LayoutToolbarBinding.bind to build the nested
      // toolbar binding.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNewPwdBinding((LinearLayout) rootView, btnModifyPwd, etConfirmPwd, etPwd,
          ivLock, ivLock2, ivSee, ivSee2, binding_toolbar);
    }
    // Reports only the first missing field name, e.g. a layout lacking both et_pwd and iv_see
    // gives "Missing required view with ID: etPwd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
