/*
 * Binds the item_family_card layout: a FrameLayout root holding another FrameLayout, a
 * RecyclerView and two TextViews. inflate produces the view tree and passes its root to bind. bind
 * looks up the four children by id in order and creates the binding only when all are found. The
 * RecyclerView is exposed as found, with nothing attached to it here.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ItemFamilyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the card_view id inside the root, separate from the FrameLayout held in rootView.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMemberNum;

  private ItemFamilyCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull RecyclerView recyclerDeviceList, @NonNull TextView tvAddress,
      @NonNull TextView tvMemberNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerDeviceList = recyclerDeviceList;
    this.tvAddress = tvAddress;
    this.tvMemberNum = tvMemberNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; since the inflater does not attach, root is
    // always the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.item_family_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cardView, recyclerDeviceList, tvAddress, tvMemberNum. For example, with tv_address
   * absent, the first two are found, tvMemberNum is never looked up, and the exception names
   * tvAddress.
   */
  @NonNull
  public static ItemFamilyCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.card_view;
      missingId = "cardView";
      FrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_device_list;
      missingId = "recyclerDeviceList";
      RecyclerView recyclerDeviceList = rootView.findViewById(id);
      if (recyclerDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      missingId = "tvMemberNum";
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException if the layout's root is of
      // another type.
      return new ItemFamilyCardBinding((FrameLayout) rootView, cardView, recyclerDeviceList,
          tvAddress, tvMemberNum);
    }
    // Only a break reaches here, so missingId is always set to the first missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
