/*
 * Wraps the dialog_loading layout: a LinearLayout root with one TextView, tvLoading. inflate
 * creates the root and bind resolves the single child, throwing if it is absent, so a returned
 * binding always holds both views.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without LayoutParams from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_loading;
      missingId = "tvLoading";
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
