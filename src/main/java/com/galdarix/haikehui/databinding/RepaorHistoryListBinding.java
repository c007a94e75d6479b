/*
 * Binds the repaor_history_list layout, whose root is a SwipeRefreshLayout containing a
 * RecyclerView. inflate builds the tree, and bind looks up rv_history and then swipeLayout before
 * creating the holder, throwing NullPointerException for the first one missing.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class RepaorHistoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * View.findViewById tests the view it is called on before its children. So if the root itself
   * carries the swipeLayout ID, this field is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private RepaorHistoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaorHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaorHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params; addView attaches only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.repaor_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaorHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rvHistory";
      RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
      if (rvHistory == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // This ID is written swipeLayout, unlike the underscored rv_history.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout, which is the type getRoot returns; a root of any
      // other class throws ClassCastException.
      return new RepaorHistoryListBinding((SwipeRefreshLayout) rootView, rvHistory, swipeLayout);
    }
    // Example: when rv_history is absent, the message ends in rvHistory and swipeLayout is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
