/*
 * Wraps the fragment_visited layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Callers either inflate it fresh, optionally adding it to a parent, or pass
 * an existing view to bind. Both routes end in the same null checks, so the public fields are set
 * exactly once and are non-null.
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

public final class FragmentVisitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVisited;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only reachable from bind, which guarantees that none of the arguments are null.
   */
  private FragmentVisitedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVisited,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvVisited = rvVisited;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visited, parent, false);
    // When attachToParent is true, the view is added at the end of the parent's children, after
    // inflation with that parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name; a missing view breaks out to report it.
    String missingId;
    missingId: {
      missingId = "rvVisited";
      RecyclerView rvVisited = rootView.findViewById(R.id.rv_visited);
      if (rvVisited == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // Checked last, so if both views are missing the error names rvVisited, the first failure.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentVisitedBinding((LinearLayout) rootView, rvVisited, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
