/*
 * Binds the dialog_secret_policy layout: four TextViews, tvPolicy, tvPolicyAgree, tvPolicyCancel
 * and tvPolicyTitle, under a LinearLayout root. inflate builds the layout and calls bind. bind
 * fetches each child by id, stops with a NullPointerException at the first one not found, and
 * otherwise returns a binding whose public final fields are all non-null.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class DialogSecretPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyAgree;

  @NonNull
  public final TextView tvPolicyCancel;

  @NonNull
  public final TextView tvPolicyTitle;

  private DialogSecretPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyAgree, @NonNull TextView tvPolicyCancel,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
    this.tvPolicyAgree = tvPolicyAgree;
    this.tvPolicyCancel = tvPolicyCancel;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams derived from its XML, since no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the inflated root that bind casts to LinearLayout; when
    // attachToParent is true it is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_secret_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretPolicyBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      // Order is tvPolicy, tvPolicyAgree, tvPolicyCancel, tvPolicyTitle; if the agree and title
      // views were both absent, only tvPolicyAgree would be reported.
      id = R.id.tv_policy;
      missingId = "tvPolicy";
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_agree;
      missingId = "tvPolicyAgree";
      TextView tvPolicyAgree = rootView.findViewById(id);
      if (tvPolicyAgree == null) {
        break missingId;
      }

      id = R.id.tv_policy_cancel;
      missingId = "tvPolicyCancel";
      TextView tvPolicyCancel = rootView.findViewById(id);
      if (tvPolicyCancel == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      missingId = "tvPolicyTitle";
      TextView tvPolicyTitle = rootView.findViewById(id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      return new DialogSecretPolicyBinding((LinearLayout) rootView, tvPolicy, tvPolicyAgree,
          tvPolicyCancel, tvPolicyTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
