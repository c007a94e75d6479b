/*
 * Wraps the empty_layout resource in typed references to an image, a nested LinearLayout and a
 * text view, plus the root. Both inflate overloads build the view tree and hand it to bind, which
 * finds each child by ID, fails fast on the first one absent, and packs them into an immutable
 * holder. Callers can also call bind directly on a tree they already hold, which takes the same
 * checks.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // the parent without adding the view. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves the name of the first view
    // not found. If iv_empty is present but ll_empty is absent, the message ends in "llEmpty".
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      missingId = "tvEmptyContent";
      TextView tvEmptyContent = (TextView) rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new EmptyLayoutBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmptyContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
