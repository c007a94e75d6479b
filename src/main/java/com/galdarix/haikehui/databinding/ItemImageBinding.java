/*
 * Binds the item_image layout, a RelativeLayout holding two ImageViews, to typed fields. inflate
 * builds the tree and delegates to bind, which finds imageView and iv_delete in that order and
 * builds an immutable holder only if both exist.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; the addView below attaches
    // on request and fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // This ID is spelled imageView in camel case, unlike the snake-case IDs beside it, so the XML
    // must use exactly that spelling for the lookup to succeed.
    ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imageView"));
    }

    ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
    if (ivDelete == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivDelete"));
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout, even when both
    // children were found.
    return new ItemImageBinding((RelativeLayout) rootView, imageView, ivDelete);
  }
}
