/*
 * Binds the feedback_list layout, exposing a RecyclerView and a SwipeRefreshLayout found under a
 * LinearLayout root. inflate creates the view tree and hands it to bind, which resolves the two
 * children in order and constructs the binding only when both exist.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class FeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final SwipeRefreshLayout sw;

  private FeedbackListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProcess,
      @NonNull SwipeRefreshLayout sw) {
    this.rootView = rootView;
    this.rvProcess = rvProcess;
    this.sw = sw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container from which to generate layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name; a missing view breaks out to report it.
    String missingId;
    missingId: {
      missingId = "rvProcess";
      // The lookup searches the whole subtree below rootView, so the RecyclerView need not be a
      // direct child.
      RecyclerView rvProcess = rootView.findViewById(R.id.rv_process);
      if (rvProcess == null) {
        break missingId;
      }

      missingId = "sw";
      SwipeRefreshLayout sw = rootView.findViewById(R.id.sw);
      if (sw == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new FeedbackListBinding((LinearLayout) rootView, rvProcess, sw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
