/*
 * Binds the item_page_indicator layout, a RelativeLayout holding one CornerImageView, to a typed
 * field. inflate creates the tree and bind resolves banner_image, throwing if it is absent, before
 * wrapping root and child in an immutable holder.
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
import com.galdarix.haikehui.ui.home.view.CornerImageView;

/**
 * @noinspection ALL
 */
public final class ItemPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CornerImageView from the home view package, so callers get its API without
   * casting.
   */
  @NonNull
  public final CornerImageView bannerImage;

  private ItemPageIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the addView below attaches on request and
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageIndicatorBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if banner_image is declared as another view class.
    CornerImageView bannerImage = (CornerImageView) rootView.findViewById(R.id.banner_image);
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bannerImage"));
    }

    // Requires a RelativeLayout root, else ClassCastException.
    return new ItemPageIndicatorBinding((RelativeLayout) rootView, bannerImage);
  }
}
