/*
 * Binds item_community_service_star, a layout whose root is a single ImageView. With just one view
 * to check, bind tests it directly and throws with the fixed name ivServiceStar instead of using a
 * label block.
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

public final class ItemCommunityServiceStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivServiceStar;

  private ItemCommunityServiceStarBinding(@NonNull ImageView rootView,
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
  public static ItemCommunityServiceStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityServiceStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The small variant uses the same child id; only the inflated layout differs.
    View root = inflater.inflate(R.layout.item_community_service_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityServiceStarBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so findViewById can return only the root itself, and only when
    // the root carries the iv_service_star id; ivServiceStar and rootView then refer to the same
    // view.
    ImageView ivServiceStar = rootView.findViewById(R.id.iv_service_star);
    if (ivServiceStar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivServiceStar"));
    }

    return new ItemCommunityServiceStarBinding((ImageView) rootView, ivServiceStar);
  }
}
