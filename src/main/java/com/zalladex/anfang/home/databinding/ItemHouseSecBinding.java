/*
 * Binds the item_house_sec layout, a LinearLayout root with two ImageViews, a RelativeLayout and a
 * TextView. inflate creates the view tree and passes its root to bind. bind finds each child by id
 * in declaration order and builds the binding only if all four are present. Callers therefore get
 * non-null fields and the root through getRoot.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ItemHouseSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  /**
   * A RelativeLayout found by id inside the LinearLayout root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  private ItemHouseSecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the layout root rather than the
    // parent, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_house_sec, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivImage, ivRight, rlContainer, tvName in that order. If iv_right is absent, only
   * ivImage is found and the message ends with ivRight, whatever the state of the later views.
   */
  @NonNull
  public static ItemHouseSecBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_image;
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_container;
      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHouseSecBinding((LinearLayout) rootView, ivImage, ivRight, rlContainer,
          tvName);
    }
    // Reached only through a break, so missingId names the failed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
