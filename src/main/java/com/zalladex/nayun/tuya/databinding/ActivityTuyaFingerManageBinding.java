/*
 * Holds the list, pull-to-refresh container and toolbar binding of one screen under a LinearLayout
 * root. The holder is created only by bind, which inflate also calls. bind checks the three views
 * in order and returns only when all are present; otherwise it throws a NullPointerException
 * naming the first absent one.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaFingerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTuyaFinger;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityTuyaFingerManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTuyaFinger, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvTuyaFinger = rvTuyaFinger;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaFingerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaFingerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false defers
    // attaching until addView so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_tuya_finger_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaFingerManageBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rvTuyaFinger";
      RecyclerView rvTuyaFinger = rootView.findViewById(R.id.rv_tuya_finger);
      if (rvTuyaFinger == null) {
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
      // The toolbar view is wrapped in its own binding, so its inner views are reached through
      // this.toolbar rather than directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityTuyaFingerManageBinding((LinearLayout) rootView, rvTuyaFinger,
          swipeLayout, binding_toolbar);
    }
    // Reached only through a break; the message carries the field name rather than the resource id
    // name, so a missing toolbar reads "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
