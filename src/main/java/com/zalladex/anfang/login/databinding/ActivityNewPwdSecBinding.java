/*
 * Binds the new-password layout: inflate creates the tree and bind resolves eight required
 * children (three EditTexts, three TextViews, a button and a nested toolbar binding), throwing on
 * the first one that is absent. The fields are final for the binding's lifetime, and getRoot
 * returns the outer LinearLayout.
 */
package com.zalladex.anfang.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.login.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityNewPwdSecBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyPwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etConfirmPwdSecond;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvConfirmPwdSecond;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private ActivityNewPwdSecBinding(@NonNull LinearLayout rootView, @NonNull Button btnModifyPwd,
      @NonNull EditText etConfirmPwd, @NonNull EditText etConfirmPwdSecond,
      @NonNull EditText etPwd, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvConfirmPwd, @NonNull TextView tvConfirmPwdSecond,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.btnModifyPwd = btnModifyPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etConfirmPwdSecond = etConfirmPwdSecond;
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvConfirmPwdSecond = tvConfirmPwdSecond;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching layout params; attaching is deferred to
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityNewPwdSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_pwd_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in alphabetical field order, and the first absent one decides the error even if
   * several are absent; with both et_pwd and tv_pwd absent, the message names etPwd.
   */
  @NonNull
  public static ActivityNewPwdSecBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    missingId: {
      id = "btnModifyPwd";
      Button btnModifyPwd = rootView.findViewById(R.id.btn_modify_pwd);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = "etConfirmPwd";
      EditText etConfirmPwd = rootView.findViewById(R.id.et_confirm_pwd);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = "etConfirmPwdSecond";
      EditText etConfirmPwdSecond = rootView.findViewById(R.id.et_confirm_pwd_second);
      if (etConfirmPwdSecond == null) {
        break missingId;
      }

      id = "etPwd";
      EditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar include as soon as it is found, before the remaining TextView lookups.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = "tvConfirmPwd";
      TextView tvConfirmPwd = rootView.findViewById(R.id.tv_confirm_pwd);
      if (tvConfirmPwd == null) {
        break missingId;
      }

      id = "tvConfirmPwdSecond";
      TextView tvConfirmPwdSecond = rootView.findViewById(R.id.tv_confirm_pwd_second);
      if (tvConfirmPwdSecond == null) {
        break missingId;
      }

      id = "tvPwd";
      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityNewPwdSecBinding((LinearLayout) rootView, btnModifyPwd, etConfirmPwd,
          etConfirmPwdSecond, etPwd, binding_toolbar, tvConfirmPwd, tvConfirmPwdSecond, tvPwd);
    }
    // Only a break reaches this line, so id holds the last name assigned, which is the view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
