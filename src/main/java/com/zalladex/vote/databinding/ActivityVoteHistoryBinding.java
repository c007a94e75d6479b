/*
 * Binds the activity_vote_history layout, a LinearLayout root holding a RecyclerView and the
 * shared toolbar. inflate builds the tree without letting the inflater attach it and passes the
 * root to bind. bind looks up both views and throws with the field name of the first one absent.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;

public final class ActivityVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVoteHistory;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityVoteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVoteHistory, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvVoteHistory = rvVoteHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already a child of parent here, so bind sees the same
    // tree whether attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityVoteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "rvVoteHistory";
      // The view under R.id.rv_vote_history must be a RecyclerView or a subclass; any other class
      // throws ClassCastException.
      RecyclerView rvVoteHistory = (RecyclerView) rootView.findViewById(R.id.rv_vote_history);
      if (rvVoteHistory == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityVoteHistoryBinding((LinearLayout) rootView, rvVoteHistory,
          binding_toolbar);
    }
    // Reached only through a break; for example, a tree lacking R.id.toolbar finds rvVoteHistory,
    // then sets missingId to "toolbar" and fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
