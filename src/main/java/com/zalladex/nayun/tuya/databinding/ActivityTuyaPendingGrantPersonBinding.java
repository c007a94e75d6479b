/*
 * Gives a pending-grant list screen typed access to its RecyclerView, its SwipeRefreshLayout and
 * the included toolbar binding, with a LinearLayout as root. Callers either use one of the inflate
 * overloads or call bind on a root that is already inflated. bind finds the three views in order
 * and throws a NullPointerException naming the first absent one.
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

public final class ActivityTuyaPendingGrantPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTuyaPendingGrantPerson;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityTuyaPendingGrantPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTuyaPendingGrantPerson, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvTuyaPendingGrantPerson = rvTuyaPendingGrantPerson;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens separately below, so bind
    // is handed the inflated root and not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_tuya_pending_grant_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaPendingGrantPersonBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rvTuyaPendingGrantPerson";
      RecyclerView rvTuyaPendingGrantPerson = rootView.findViewById(R.id.rv_tuya_pending_grant_person);
      if (rvTuyaPendingGrantPerson == null) {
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
      // The nested toolbar binding is built only after its view is confirmed non-null, so bind
      // never passes null to LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; any other root type raises a ClassCastException
      // here rather than the missing-view exception.
      return new ActivityTuyaPendingGrantPersonBinding((LinearLayout) rootView,
          rvTuyaPendingGrantPerson, swipeLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
