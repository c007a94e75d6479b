/*
 * Binds the activity_brivaro_lock_msg layout to typed fields: a list, its swipe-refresh container,
 * two text views and a nested toolbar binding. inflate creates the layout detached, optionally
 * adds it to a parent, then calls bind(). bind() resolves the views in order and throws, naming
 * the first field that is missing.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Typed references into activity_brivaro_lock_msg. Each one is non-null once bind() returns.
 */
public final class ActivityBrivaroLockMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds a LayoutToolbarBinding rather than a View, so the toolbar's own child views are reached
   * through this nested binding instead of through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenList;

  private ActivityBrivaroLockMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvOpenList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvOpenList = tvOpenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroLockMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroLockMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is this layout's own view. Attaching happens
    // afterwards only when asked, and a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_brivaro_lock_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroLockMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String id;
    missingId: {
      id = "recyclerList";
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      id = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = "toolbar";
      // The toolbar is looked up by its id as a plain View, then wrapped in its own binding on the
      // next step.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tvDate and tvOpenList are looked up. It is therefore
      // created even when one of those is missing and bind() goes on to throw.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvOpenList";
      TextView tvOpenList = rootView.findViewById(R.id.tv_open_list);
      if (tvOpenList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException, even after every lookup passed.
      return new ActivityBrivaroLockMsgBinding((LinearLayout) rootView, recyclerList, swipeLayout,
          binding_toolbar, tvDate, tvOpenList);
    }
    // Reports the field name of the first missing view. For example, the message ends in "toolbar"
    // when no view has the toolbar id.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
