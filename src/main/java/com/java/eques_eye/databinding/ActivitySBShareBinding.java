/*
 * Binds R.layout.activity_s_b_share to typed references. inflate creates the tree and passes its
 * root to bind, which looks up add, rv, swipeLayout, toolbar and tv by ID, in that order. The
 * toolbar is not stored as a plain view: it is wrapped by LayoutToolbarBinding.bind, so callers
 * reach its children through that nested binding.
 */
package com.java.eques_eye.databinding;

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
import com.java.eques_eye.R;

public final class ActivitySBShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Nested binding built in bind from the view at R.id.toolbar, held instead of the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  private ActivitySBShareBinding(@NonNull LinearLayout rootView, @NonNull Button add,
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
  public static ActivitySBShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySBShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs;
    // any attach happens on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_s_b_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySBShareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // At the first missing view, break jumps to the throw with that field's name, so later
    // lookups, including the toolbar binding, are skipped.
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        missingId = "add";
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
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
      // Runs only after the toolbar view is found; this nested binding, not the raw view, is what
      // the constructor receives.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySBShareBinding((LinearLayout) rootView, add, rv, swipeLayout,
          binding_toolbar, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
