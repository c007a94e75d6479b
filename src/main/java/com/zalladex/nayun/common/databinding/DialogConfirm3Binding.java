/*
 * Wraps the dialog_confirm_3 layout: a title, a description line and an OK text under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind looks up the three ids
 * in order and builds the binding only when all exist; otherwise it throws NullPointerException
 * naming the first missing view, so the fields of a returned binding are never null.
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

public final class DialogConfirm3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final TextView tvOk;

  private DialogConfirm3Binding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView titleDes, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.titleDes = titleDes;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent gives layout parameters only, then attaches
   * manually. A true flag needs a non-null parent.
   */
  @NonNull
  public static DialogConfirm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirm3Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleDes";
      // For example, if title_des and tv_ok are both absent, the message reads "Missing required
      // view with ID: titleDes".
      TextView titleDes = (TextView) rootView.findViewById(R.id.title_des);
      if (titleDes == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogConfirm3Binding((LinearLayout) rootView, title, titleDes, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
