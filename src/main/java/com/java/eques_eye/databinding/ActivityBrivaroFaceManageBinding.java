/*
 * Binds the activity_brivaro_face_manage layout to a RecyclerView, a SwipeRefreshLayout and a
 * nested toolbar binding under a LinearLayout root. inflate builds the tree and delegates to bind,
 * which looks up the three ids in order and throws, naming the first missing field, so a
 * constructed instance holds no null views.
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
 * Typed handles to the list, pull-to-refresh container and toolbar of activity_brivaro_face_manage.
 * All are non-null once bind returns.
 */
public final class ActivityBrivaroFaceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrivaroFace;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityBrivaroFaceManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrivaroFace, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvBrivaroFace = rvBrivaroFace;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroFaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout params, and addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_brivaro_face_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroFaceManageBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // A failed lookup breaks to the throw after the block, with missingId already naming that
    // field. For example, a layout without swipeLayout produces a message ending in "swipeLayout".
    missingId: {
      missingId = "rvBrivaroFace";
      RecyclerView rvBrivaroFace = rootView.findViewById(R.id.rv_brivaro_face);
      if (rvBrivaroFace == null) {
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
      // Runs only after the toolbar view is known to exist, and resolves that view's children into
      // their own binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityBrivaroFaceManageBinding((LinearLayout) rootView, rvBrivaroFace, swipeLayout,
          binding_toolbar);
    }
    // Only a break reaches this line, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
