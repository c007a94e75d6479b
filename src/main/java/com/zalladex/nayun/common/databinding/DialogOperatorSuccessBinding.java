/*
 * Holds typed references for the dialog_operator_success layout: a RelativeLayout root, an
 * ImageView and a message TextView. Views are resolved once in bind and kept in final fields,
 * whether bind is called directly on an existing root or via inflate.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class DialogOperatorSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOperateSuccess;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so every instance first passes through bind's null checks.
   */
  private DialogOperatorSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOperateSuccess, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivOperateSuccess = ivOperateSuccess;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatorSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach true would return parent, not the layout root, so attaching is done by
    // addView after inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_operator_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatorSuccessBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_operate_success;
      missingId = "ivOperateSuccess";
      ImageView ivOperateSuccess = rootView.findViewById(id);
      if (ivOperateSuccess == null) {
        break missingId;
      }

      // R.id.tv_message is also looked up by DialogOperatorFailedBinding; findViewById searches
      // only rootView and its descendants, so each binding finds the TextView in its own inflated
      // tree.
      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogOperatorSuccessBinding((RelativeLayout) rootView, ivOperateSuccess, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
