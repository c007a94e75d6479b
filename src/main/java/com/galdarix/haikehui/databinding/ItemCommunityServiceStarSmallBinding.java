/*
 * Same shape as the regular star binding, but inflating item_community_service_star_small: one
 * ImageView root, checked and wrapped by bind, with inflate as the way to create it from scratch
 * or add it to a parent.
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

public final class ItemCommunityServiceStarSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivServiceStar;

  /**
   * Private; instances come only from bind.
   */
  private ItemCommunityServiceStarSmallBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivServiceStar) {
    this.rootView = rootView;
    this.ivServiceStar = ivServiceStar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityServiceStarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityServiceStarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_service_star_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityServiceStarSmallBinding bind(@NonNull View rootView) {
    // Since the ImageView root cannot hold children, a non-null result here is the root itself, so
    // getRoot and ivServiceStar return one object; a root without the iv_service_star id throws.
    ImageView ivServiceStar = rootView.findViewById(R.id.iv_service_star);
    if (ivServiceStar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivServiceStar"));
    }

    return new ItemCommunityServiceStarSmallBinding((ImageView) rootView, ivServiceStar);
  }
}
