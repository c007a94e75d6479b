/*
 * Binds the item_imageview layout, a RelativeLayout wrapping one PhotoView, to a typed field.
 * inflate creates the tree and bind resolves photo_view, throwing if it is absent, before wrapping
 * root and child in an immutable holder.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.photoview.PhotoView;

/**
 * @noinspection ALL
 */
public final class ItemImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the widget's own PhotoView class, so callers can use its API without casting.
   */
  @NonNull
  public final PhotoView photoView;

  private ItemImageviewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if photo_view is declared as a different view class
    // in the XML.
    PhotoView photoView = (PhotoView) rootView.findViewById(R.id.photo_view);
    if (photoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("photoView"));
    }

    return new ItemImageviewBinding((RelativeLayout) rootView, photoView);
  }
}
