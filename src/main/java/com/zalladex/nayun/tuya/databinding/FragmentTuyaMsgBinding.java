/*
 * Binds R.layout.fragment_tuya_msg, whose root is a SwipeRefreshLayout, to typed fields for the
 * RecyclerView and the SwipeRefreshLayout. inflate builds the tree and hands its root to bind,
 * which returns a binding only when both ids are found and otherwise throws.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class FragmentTuyaMsgBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to SwipeRefreshLayout; a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvTuyaMsg;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentTuyaMsgBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvTuyaMsg, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvTuyaMsg = rvTuyaMsg;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuyaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuyaMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tuya_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuyaMsgBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      missingId = "rvTuyaMsg";
      // Looked up first; if rv_tuya_msg is missing, the exception names rvTuyaMsg and swipeLayout
      // is never searched for.
      RecyclerView rvTuyaMsg = (RecyclerView) rootView.findViewById(R.id.rv_tuya_msg);
      if (rvTuyaMsg == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // The id is R.id.swipeLayout, not a snake_case name. findViewById checks rootView itself
      // first, so if the root carries this id, swipeLayout and rootView are the same object.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentTuyaMsgBinding((SwipeRefreshLayout) rootView, rvTuyaMsg, swipeLayout);
    }
    // Reached only through a break; missingId holds the field name of the first lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
