/*
 * Binds the fragment_main_msg layout, rooted at a SwipeRefreshLayout, to fields for its
 * RecyclerView and for a SwipeRefreshLayout looked up by id. inflate hands the root to bind, which
 * returns an instance only when both views exist.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class FragmentMainMsgBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMainMsgBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root that bind expects; parent may be null unless
    // attachToParent is true, in which case addView on it would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null, so a layout missing rv_category reports rvCategory even if
    // swipeLayout is missing too.
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        missingId = "rvCategory";
        break missingId;
      }

      id = R.id.swipeLayout;
      // findViewById checks the root itself too, so if the root has this id, swipeLayout and
      // rootView refer to one object.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      return new FragmentMainMsgBinding((SwipeRefreshLayout) rootView, rvCategory, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
