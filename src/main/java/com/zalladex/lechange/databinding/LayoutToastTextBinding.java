/*
 * Gives typed access to a text-only toast layout: a LinearLayout holding a TextView, under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which requires both
 * children and otherwise throws, naming the missing one.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class LayoutToastTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llToastText;

  @NonNull
  public final TextView tvText;

  private LayoutToastTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llToastText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llToastText = llToastText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view; a non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_toast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The container is checked first, so when both views are absent the message names
      // "llToastText".
      missingId = "llToastText";
      LinearLayout llToastText = (LinearLayout) rootView.findViewById(R.id.ll_toast_text);
      if (llToastText == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here instead of the missing-view
      // exception.
      return new LayoutToastTextBinding((RelativeLayout) rootView, llToastText, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
