/*
 * Binds the activity_my_house layout, whose RelativeLayout root holds an add-house button, a
 * RecyclerView, a SwipeRefreshLayout and a toolbar view. Both inflate overloads pass the inflated
 * root to bind. bind looks the four up in order and constructs the binding only when all are
 * found; otherwise it throws a NullPointerException carrying the first absent field name.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.property.R;

/**
 * @see R.layout#activity_my_house
 */
public final class ActivityMyHouseBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddHouse;

  @NonNull
  public final RecyclerView rvMyHouse;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ActivityMyHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddHouse,
      @NonNull RecyclerView rvMyHouse, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddHouse = btnAddHouse;
    this.rvMyHouse = rvMyHouse;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.btn_add_house;
      name = "btnAddHouse";
      Button btnAddHouse = (Button) rootView.findViewById(id);
      if (btnAddHouse == null) {
        break missingId;
      }

      id = R.id.rv_my_house;
      name = "rvMyHouse";
      RecyclerView rvMyHouse = (RecyclerView) rootView.findViewById(id);
      if (rvMyHouse == null) {
        break missingId;
      }

      // This resource id is spelled swipeLayout, matching the field name, unlike the snake_case
      // ids of the other views.
      id = R.id.swipeLayout;
      name = "swipeLayout";
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so an absent toolbar is reported only when the button,
      // list and refresh layout were all found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityMyHouseBinding((RelativeLayout) rootView, btnAddHouse, rvMyHouse,
          swipeLayout, binding_toolbar);
    }
    // Reached only through break, with name set to the field of the lookup that returned null, for
    // example rvMyHouse when rv_my_house is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
