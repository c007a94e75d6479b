/*
 * Binds the tuyashare screen layout: a LinearLayout root holding a Button, a RecyclerView, a
 * SwipeRefreshLayout, a TextView and a toolbar. bind finds each view by id in turn. The toolbar is
 * found as a plain View and wrapped in its own LayoutToolbarBinding, so callers reach its children
 * through the toolbar field.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.tuya.R;

public final class TuyashareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds a nested binding rather than a view; the toolbar's own root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  private TuyashareBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.add = add;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuyashareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuyashareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tuyashare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuyashareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    missingView: {
      missingId = "add";
      Button add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingView;
      }

      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingView;
      }

      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingView;
      }

      missingId = "toolbar";
      // Only the id is checked here, so a plain View is enough; typed access comes from the nested
      // binding built next.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      // Runs before tv is looked up, so the toolbar is bound even when tv turns out to be missing
      // and the call ends in the throw below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingView;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TuyashareBinding((LinearLayout) rootView, add, rv, swipeLayout, binding_toolbar,
          tv);
    }
    // For example, a layout without a swipeLayout id stops at that lookup, and the message ends in
    // "swipeLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
