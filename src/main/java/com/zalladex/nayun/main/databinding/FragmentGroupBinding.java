/*
 * Binds the fragment_group layout, whose root is a SwipeRefreshLayout, to fields for its
 * RecyclerView and for a SwipeRefreshLayout found by id. inflate produces the root and hands it to
 * bind, which builds the instance only if both lookups succeed.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvAdvice, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvAdvice = rvAdvice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; a non-null parent still provides
    // layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_advice;
      RecyclerView rvAdvice = rootView.findViewById(id);
      if (rvAdvice == null) {
        missingId = "rvAdvice";
        break missingId;
      }

      // View.findViewById also matches the view it is called on, so if the root itself carries
      // this id, swipeLayout is the same object as rootView.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      return new FragmentGroupBinding((SwipeRefreshLayout) rootView, rvAdvice, swipeLayout);
    }
    // Reached only via break; with both views absent the message names rvAdvice, the first lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
