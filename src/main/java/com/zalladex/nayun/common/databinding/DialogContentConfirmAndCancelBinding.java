/*
 * Wraps the dialog_content_confirm_and_cancel layout: a LinearLayout root holding title, content,
 * cancel and OK TextViews. Instances come only from bind, called directly or through inflate, and
 * bind checks all four children before calling the private constructor, so no field of a built
 * object is null.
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

public final class DialogContentConfirmAndCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogContentConfirmAndCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its XML layout attributes until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make inflate return the parent instead of the layout root,
    // so attach is passed as false and addView is called separately when requested; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_confirm_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentConfirmAndCancelBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    // The lookups stop at the first null, so when several views are absent only the earliest in
    // this order is named: title, then tvCancel, tvContent, tvOk.
    missingId: {
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogContentConfirmAndCancelBinding((LinearLayout) rootView, title, tvCancel,
          tvContent, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
