/*
 * Wraps the dialog_confirm_and_cancel_2 layout: a title with cancel and OK texts under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks the three ids in
 * order and returns a binding only when all are found; otherwise it throws NullPointerException
 * naming the first missing view.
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

public final class DialogConfirmAndCancel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogConfirmAndCancel2Binding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAndCancel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root itself when asked; attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static DialogConfirmAndCancel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_and_cancel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the root type and the ids title, tv_cancel and tv_ok, not which layout was
   * inflated. A tree from dialog_confirm_and_cancel with the same ids would therefore bind here
   * too.
   */
  @NonNull
  public static DialogConfirmAndCancel2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogConfirmAndCancel2Binding((LinearLayout) rootView, title, tvCancel, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
