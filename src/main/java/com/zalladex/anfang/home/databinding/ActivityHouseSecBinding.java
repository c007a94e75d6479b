/*
 * Gives typed access to the activity_house_sec layout: a list RecyclerView, a SwipeRefreshLayout,
 * and a toolbar held as a nested LayoutToolbar2Binding. The inflate overloads build the tree and
 * call bind. bind requires all three views in order and throws naming the first one that is
 * absent.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;

public final class ActivityHouseSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouseList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityHouseSecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouseList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.rvHouseList = rvHouseList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and is done by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSecBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // Because missingId is reassigned before each lookup, a missing swipe layout reports
    // "swipeLayout", even after rv_house_list was found.
    missingId: {
      id = R.id.rv_house_list;
      missingId = "rvHouseList";
      RecyclerView rvHouseList = rootView.findViewById(id);
      if (rvHouseList == null) {
        break missingId;
      }

      // This ID is written in camelCase rather than snake_case, so it must match the layout's
      // android:id exactly as spelled.
      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The field keeps the nested binding made from the toolbar view, not the view itself.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      // Reached only after all three lookups succeed. The cast needs a LinearLayout root.
      return new ActivityHouseSecBinding((LinearLayout) rootView, rvHouseList, swipeLayout,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
