/*
 * Binds the parking-order history screen layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar layout. Both inflate overloads end in
 * bind, which looks the three views up in order and wraps the toolbar's root in a
 * LayoutToolbarBinding. It then builds the instance through the private constructor, or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityParkingOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParkingOrderHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Nested binding for the included toolbar; its child views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityParkingOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParkingOrderHistory, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvParkingOrderHistory = rvParkingOrderHistory;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the root's layout parameters without attaching it; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_parking_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw below, with missingId naming that field.
    missingId: {
      missingId = "rvParkingOrderHistory";
      RecyclerView rvParkingOrderHistory = rootView.findViewById(R.id.rv_parking_order_history);
      if (rvParkingOrderHistory == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityParkingOrderHistoryBinding((LinearLayout) rootView, rvParkingOrderHistory,
          swipeLayout, binding_toolbar);
    }
    // Example: a layout without R.id.swipeLayout reports "Missing required view with ID:
    // swipeLayout", and the toolbar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
