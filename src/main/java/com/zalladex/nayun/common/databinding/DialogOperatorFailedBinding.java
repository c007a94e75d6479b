/*
 * Maps the dialog_operator_failed layout to fields. Its root is a RelativeLayout holding an
 * ImageView and a message TextView. bind looks both children up under the given root and only then
 * builds the binding; inflate is a shortcut that creates the layout first.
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

public final class DialogOperatorFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOperateFailed;

  @NonNull
  public final TextView tvMessage;

  private DialogOperatorFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOperateFailed, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivOperateFailed = ivOperateFailed;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's layout API without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatorFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatorFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams suited to that parent yet keeps
    // it detached. It is added only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_operator_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatorFailedBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_operate_failed;
      missingId = "ivOperateFailed";
      ImageView ivOperateFailed = rootView.findViewById(id);
      if (ivOperateFailed == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogOperatorFailedBinding((RelativeLayout) rootView, ivOperateFailed, tvMessage);
    }
    // Example: a missing iv_operate_failed stops the block at the first check, so the message ends
    // with ivOperateFailed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
