/*
 * Wraps the views of the activity_select_device layout in typed final fields: an add button, a
 * RecyclerView, a SwipeRefreshLayout and the toolbar as a nested LayoutToolbarBinding, under a
 * RelativeLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * returns a binding only when all four child views are found, and otherwise throws a
 * NullPointerException naming the first missing field.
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

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySelectDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rvAdvice, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvAdvice = rvAdvice;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent serves only for layout params. The explicit addView
    // attaches when requested and would throw on a null parent.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break anywhere inside skips the return and lands on the throw. The order of lookups
    // decides which missing view is named.
    missingId: {
      id = R.id.btn_add;
      missingId = "btnAdd";
      // Requires a Button under this id. Another view type fails the cast with ClassCastException.
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_advice;
      missingId = "rvAdvice";
      RecyclerView rvAdvice = (RecyclerView) rootView.findViewById(id);
      if (rvAdvice == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      // As in the sibling bindings, this id is camel case, so it must match the layout exactly.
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
      // The toolbar is kept only as the binding built from it by LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout for the cast to succeed.
      return new ActivitySelectDeviceBinding((RelativeLayout) rootView, btnAdd, rvAdvice,
          swipeLayout, binding_toolbar);
    }
    // If both rvAdvice and the toolbar are missing, the break happens at rvAdvice, giving "Missing
    // required view with ID: rvAdvice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
