/*
 * Gives typed access to the views of the dialog_confirm layout: a LinearLayout root, a title
 * TextView and an OK TextView. inflate creates the layout and passes its root to bind, which looks
 * up both children and either builds an instance with every field set or throws.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach stays
    // false so inflate returns the layout root that bind needs. Attaching is done afterwards, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogConfirmBinding((LinearLayout) rootView, title, tvOk);
    }
    // Example: if title is found but tv_ok is not, the message ends with tvOk, the field name
    // rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
