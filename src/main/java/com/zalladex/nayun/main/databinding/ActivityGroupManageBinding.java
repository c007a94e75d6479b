/*
 * Wraps the views of the activity_group_manage layout in typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the add-group button, the
 * RecyclerView, the SwipeRefreshLayout and the toolbar under that root, and returns an instance
 * only when all four are present. The toolbar is held as its own LayoutToolbarBinding, not as a
 * raw view. Each call yields a new binding over the views it was given, and instances share no
 * state.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityGroupManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddGroup;

  @NonNull
  public final RecyclerView rvGroupManage;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityGroupManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddGroup,
      @NonNull RecyclerView rvGroupManage, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.rvGroupManage = rvGroupManage;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is always false, so the parent's layout params apply
    // and the attach step is done below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_add_group;
      missingId = "btnAddGroup";
      Button btnAddGroup = (Button) rootView.findViewById(id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.rv_group_manage;
      missingId = "rvGroupManage";
      RecyclerView rvGroupManage = (RecyclerView) rootView.findViewById(id);
      if (rvGroupManage == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own views are bound by LayoutToolbarBinding.bind; a failure there comes from
      // that call, not from the missingId path.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast needs a RelativeLayout root, so any other root fails here with ClassCastException
      // even after every lookup succeeded.
      return new ActivityGroupManageBinding((RelativeLayout) rootView, btnAddGroup, rvGroupManage,
          swipeLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
