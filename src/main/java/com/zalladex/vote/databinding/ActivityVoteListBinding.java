/*
 * Binds the activity_vote_list layout: a LinearLayout root holding a MyRecyclerView, a
 * SwipeRefreshLayout and the shared toolbar. inflate forwards the inflated root to bind. bind
 * checks the three views in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;
import com.zalladex.vote.ui.MyRecyclerView;

public final class ActivityVoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvVote;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityVoteListBinding(@NonNull LinearLayout rootView, @NonNull MyRecyclerView rvVote,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvVote = rvVote;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteListBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "rvVote";
      // The cast requires the view under this ID to be a MyRecyclerView; a plain RecyclerView here
      // would throw ClassCastException.
      MyRecyclerView rvVote = (MyRecyclerView) rootView.findViewById(R.id.rv_vote);
      if (rvVote == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // This ID is already in camel case, so unlike the others the name in a failure message
      // matches the resource ID exactly.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Nothing is kept besides the three views and the root; this class sets no listener or
      // adapter on any of them.
      return new ActivityVoteListBinding((LinearLayout) rootView, rvVote, swipeLayout,
          binding_toolbar);
    }
    // For example, if only R.id.swipeLayout were missing, rvVote would be found first and the
    // message would end in "swipeLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
