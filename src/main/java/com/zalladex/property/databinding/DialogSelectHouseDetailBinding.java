/*
 * Gives typed access to the three children of the dialog_select_house_detail layout: a
 * RecyclerView, a close icon and a title text under a LinearLayout root. The inflate overloads
 * pass the inflated root to bind, which finds each child by id in order. It builds the instance
 * only when all three exist and otherwise throws a NullPointerException naming the first absent
 * field.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.property.R;

public final class DialogSelectHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView houseDetailRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and callers never hold one with a null
   * child.
   */
  private DialogSelectHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView houseDetailRv, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.houseDetailRv = houseDetailRv;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind receives the layout root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHouseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "houseDetailRv";
      // Lookup order decides what is reported: if house_detail_rv and iv_close are both absent,
      // the message names only houseDetailRv.
      RecyclerView houseDetailRv = (RecyclerView) rootView.findViewById(R.id.house_detail_rv);
      if (houseDetailRv == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new DialogSelectHouseDetailBinding((LinearLayout) rootView, houseDetailRv, ivClose,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
