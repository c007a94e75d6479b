/*
 * Gives typed access to a RecyclerView, a SwipeRefreshLayout and a nested toolbar binding from one
 * layout. inflate loads the layout unattached, adds it to parent if asked, and calls bind, which
 * checks the three IDs in order and throws naming the first absent field.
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
 * Typed view references for R.layout.activity_brivaro_pending_grant_person. All three come from
 * bind, which rejects a layout missing any of them.
 */
public final class ActivityBrivaroPendingGrantPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrivaroPendingGrantPerson;

  /**
   * Looked up by R.id.swipeLayout, an ID spelled like the field, so here the name in a failure
   * message matches the resource ID too.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityBrivaroPendingGrantPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrivaroPendingGrantPerson, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvBrivaroPendingGrantPerson = rvBrivaroPendingGrantPerson;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root parent-derived layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_brivaro_pending_grant_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroPendingGrantPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Example: if the layout has the list and swipe views but no toolbar ID, the first two lookups
    // pass, missingId becomes "toolbar", and the NullPointerException message is "Missing required
    // view with ID: toolbar".
    missingId: {
      missingId = "rvBrivaroPendingGrantPerson";
      RecyclerView rvBrivaroPendingGrantPerson = rootView.findViewById(R.id.rv_brivaro_pending_grant_person);
      if (rvBrivaroPendingGrantPerson == null) {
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
      // LayoutToolbarBinding.bind is called only after the null check, so it never receives null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityBrivaroPendingGrantPersonBinding((LinearLayout) rootView,
          rvBrivaroPendingGrantPerson, swipeLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
