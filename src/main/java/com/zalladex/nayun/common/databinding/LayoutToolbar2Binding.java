/*
 * Binds layout_toolbar_2, whose root is a framework Toolbar containing left and right image
 * buttons, left and right text slots, and a title. inflate creates the tree and bind resolves the
 * five children by ID, throwing on the first absent one. Its IDs are the same R.id entries used
 * for layout_toolbar, so both layouts must define all five for either holder to bind.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class LayoutToolbar2Binding implements ViewBinding {
  /**
   * Typed as android.widget.Toolbar, the platform class rather than an AppCompat one, and returned
   * as-is by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbar2Binding(@NonNull Toolbar rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout_ attributes are ignored, and the toolbar is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view while still using the parent for
    // layout params. The optional addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_toolbar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in the order iv_left, iv_right, tv_left, tv_right, tv_title. If tv_left is
    // absent, the exception names "tvLeft" and the last two are never looked up.
    missingId: {
      id = R.id.iv_left;
      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top element must be an android.widget.Toolbar; an AppCompat Toolbar is a different
      // class and would throw ClassCastException here.
      return new LayoutToolbar2Binding((Toolbar) rootView, ivLeft, ivRight, tvLeft, tvRight,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
