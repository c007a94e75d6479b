/*
 * Binds the fragment_car layout, whose root is a SwipeRefreshLayout holding a RecyclerView. Both
 * inflate overloads feed bind, which resolves rvCar and then swipeLayout by id. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.property.R;

public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCar;

  /**
   * View.findViewById also checks the view it is called on, so if the root itself carries the
   * swipeLayout id, this field and rootView refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCarBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvCar,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvCar = rvCar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "rvCar";
      RecyclerView rvCar = (RecyclerView) rootView.findViewById(R.id.rv_car);
      if (rvCar == null) {
        break missingView;
      }

      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingView;
      }

      // The root is cast to SwipeRefreshLayout only after both lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new FragmentCarBinding((SwipeRefreshLayout) rootView, rvCar, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
