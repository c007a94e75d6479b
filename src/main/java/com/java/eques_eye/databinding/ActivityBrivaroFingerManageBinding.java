/*
 * Binds the activity_brivaro_finger_manage layout to a RecyclerView, a SwipeRefreshLayout and a
 * nested toolbar binding, all under a LinearLayout root. inflate creates the views and passes the
 * root to bind. bind checks the three ids in order and throws on the first absent one, so every
 * field of a returned instance is non-null.
 */
package com.java.eques_eye.databinding;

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
import com.java.eques_eye.R;

/**
 * Typed handles to the list, pull-to-refresh container and toolbar of
 * activity_brivaro_finger_manage. All are non-null once bind returns.
 */
public final class ActivityBrivaroFingerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrivaroFinger;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityBrivaroFingerManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrivaroFinger, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvBrivaroFinger = rvBrivaroFinger;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroFingerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroFingerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. Attaching happens only
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_brivaro_finger_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroFingerManageBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // missingId is updated before each lookup so that the break after a null result carries that
    // field's name. For example, if rv_brivaro_finger is missing, the first check breaks at once
    // and the message names "rvBrivaroFinger".
    missingId: {
      missingId = "rvBrivaroFinger";
      RecyclerView rvBrivaroFinger = rootView.findViewById(R.id.rv_brivaro_finger);
      if (rvBrivaroFinger == null) {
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
      // The toolbar's inner views are bound by LayoutToolbarBinding only once its container view
      // has been found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a LinearLayout. Otherwise this throws
      // a ClassCastException.
      return new ActivityBrivaroFingerManageBinding((LinearLayout) rootView, rvBrivaroFinger,
          swipeLayout, binding_toolbar);
    }
    // Reached by a break alone, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
