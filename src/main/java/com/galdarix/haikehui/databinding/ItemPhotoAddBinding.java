/*
 * Binds the item_photo_add layout, whose root is a single ImageView, to a typed field. inflate
 * creates the view and bind resolves iv_add_photo, throwing if it is absent, then wraps both
 * references in an immutable holder.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemPhotoAddBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot typed as ImageView.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  private ItemPhotoAddBinding(@NonNull ImageView rootView, @NonNull ImageView ivAddPhoto) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup succeeds only when the root itself has the ID
    // iv_add_photo, making ivAddPhoto and rootView the same object.
    ImageView ivAddPhoto = (ImageView) rootView.findViewById(R.id.iv_add_photo);
    if (ivAddPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivAddPhoto"));
    }

    return new ItemPhotoAddBinding((ImageView) rootView, ivAddPhoto);
  }
}
