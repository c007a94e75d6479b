/*
 * Binds the item_device_product_sec layout, a LinearLayout root with one ImageView and two
 * TextViews. inflate builds the tree and calls bind, which finds the children by id in a fixed
 * order and constructs the binding only after every lookup succeeds. Callers therefore get three
 * non-null fields plus the root from getRoot.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ItemDeviceProductSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found by the iv_product id. The two text views below are found by their own ids, so
   * their order in the layout does not matter to this class.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvProductName;

  private ItemDeviceProductSecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvCategoryName, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCategoryName = tvCategoryName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceProductSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceProductSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the inflater never attaches the root
    // itself, so the view returned is always the layout root and bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_device_product_sec, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivProduct, then tvCategoryName, then tvProductName. For example, with tv_category_name
   * absent, only ivProduct is found and the message ends with tvCategoryName, even if
   * tv_product_name is missing too.
   */
  @NonNull
  public static ItemDeviceProductSecBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_product;
      missingId = "ivProduct";
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      missingId = "tvCategoryName";
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; every child reference is
      // non-null at this point.
      return new ItemDeviceProductSecBinding((LinearLayout) rootView, ivProduct, tvCategoryName,
          tvProductName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
