/*
 * Binds the item_photo layout, a FrameLayout holding a nested FrameLayout and two ImageViews, to
 * typed fields. inflate builds the tree and delegates to bind, which finds fl_del, iv_del and
 * iv_photo in that order and throws NullPointerException naming the first absent one. If all three
 * exist, it returns a holder of final references for the life of the tree.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemPhotoBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flDel and ivDel are bound separately, so the layout must contain both fl_del and iv_del.
   */
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDel,
      @NonNull ImageView ivDel, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params without attaching; the addView below attaches on
    // request and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Checked first, so a layout missing several of these views reports flDel.
    FrameLayout flDel = (FrameLayout) rootView.findViewById(R.id.fl_del);
    if (flDel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flDel"));
    }

    ImageView ivDel = (ImageView) rootView.findViewById(R.id.iv_del);
    if (ivDel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivDel"));
    }

    ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
    if (ivPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivPhoto"));
    }

    // Requires a FrameLayout root; otherwise ClassCastException is thrown after all lookups
    // succeed.
    return new ItemPhotoBinding((FrameLayout) rootView, flDel, ivDel, ivPhoto);
  }
}
