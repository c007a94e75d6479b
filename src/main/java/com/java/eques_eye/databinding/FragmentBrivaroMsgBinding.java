/*
 * Binds a list fragment layout whose root is a SwipeRefreshLayout holding a RecyclerView, and
 * exposes both as typed fields. inflate inflates the layout and optionally attaches it before
 * delegating to bind. bind checks the list first and the refresh layout second.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class FragmentBrivaroMsgBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBrivaroMsg;

  /**
   * Looked up by ID even though the root is also a SwipeRefreshLayout. findViewById checks the
   * view it is called on first, so this is the root itself whenever the root has the swipeLayout
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentBrivaroMsgBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvBrivaroMsg, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvBrivaroMsg = rvBrivaroMsg;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrivaroMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrivaroMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brivaro_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrivaroMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    missingId: {
      id = "rvBrivaroMsg";
      RecyclerView rvBrivaroMsg = rootView.findViewById(R.id.rv_brivaro_msg);
      if (rvBrivaroMsg == null) {
        break missingId;
      }

      id = "swipeLayout";
      // Runs only after rvBrivaroMsg was found.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeRefreshLayout. Otherwise it throws
      // ClassCastException after both lookups have succeeded.
      return new FragmentBrivaroMsgBinding((SwipeRefreshLayout) rootView, rvBrivaroMsg, swipeLayout);
    }
    // If rv_brivaro_msg is missing, the message names "rvBrivaroMsg" and the swipeLayout lookup
    // never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
