/*
 * Binds the empty_dialog layout: a LinearLayout root with an ImageView, ivEmpty, and a TextView,
 * tvEmptyContent. bind looks both up under a supplied root and throws if either is absent; inflate
 * creates the layout and calls bind.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class EmptyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  private EmptyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams for parent while returning the layout
    // root. addView then attaches it only on request, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      missingId = "tvEmptyContent";
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new EmptyDialogBinding((LinearLayout) rootView, ivEmpty, tvEmptyContent);
    }
    // Example: with iv_empty present but tv_empty_content absent, the message ends with
    // tvEmptyContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
