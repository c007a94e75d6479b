/*
 * Binds the item_device_card layout: a FrameLayout root holding a second FrameLayout, a
 * RecyclerView and a TextView. inflate turns the layout into views and passes the root to bind.
 * bind finds the three children by id in order and builds the binding only when all of them are
 * present. The RecyclerView is only exposed here; its adapter and layout manager are left for the
 * code that uses the binding.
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

public final class ItemDeviceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  /**
   * Exposed as found, with no adapter or layout manager attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerDeviceList;

  @NonNull
  public final TextView tvGroupName;

  private ItemDeviceCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull RecyclerView recyclerDeviceList, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerDeviceList = recyclerDeviceList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own FrameLayout and not the parent;
    // the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_device_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cardView, recyclerDeviceList, tvGroupName. If only tv_group_name is absent, the
   * first two succeed and the exception names tvGroupName. The root must be a FrameLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ItemDeviceCardBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_group_name;
      missingId = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemDeviceCardBinding((FrameLayout) rootView, cardView, recyclerDeviceList,
          tvGroupName);
    }
    // Only a break reaches this line, so missingId always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
