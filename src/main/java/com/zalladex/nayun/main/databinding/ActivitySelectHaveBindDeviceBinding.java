/*
 * Binds the views of the activity_select_have_bind_device layout to typed, non-null fields. Each
 * inflate overload inflates the layout and hands its root to bind. bind finds the button, list,
 * refresh layout and toolbar by id, wraps the toolbar view in a LayoutToolbarBinding, and only
 * then builds the instance, so holders can use every field without null checks.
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

public final class ActivitySelectHaveBindDeviceBinding implements ViewBinding {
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

  private ActivitySelectHaveBindDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView rvAdvice,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LayoutToolbarBinding toolbar) {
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
  public static ActivitySelectHaveBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHaveBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root instead of the
    // parent, which bind needs, while a non-null parent still supplies layout params; attaching is
    // then done by hand, and parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_have_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHaveBindDeviceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order inside this labeled block; the first one that finds nothing stores its
    // field name and breaks out to the throw, so if rv_advice and toolbar are both absent the
    // message names only rvAdvice.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        missingId = "btnAdd";
        break missingId;
      }

      id = R.id.rv_advice;
      RecyclerView rvAdvice = rootView.findViewById(id);
      if (rvAdvice == null) {
        missingId = "rvAdvice";
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivitySelectHaveBindDeviceBinding((RelativeLayout) rootView, btnAdd, rvAdvice,
          swipeLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
