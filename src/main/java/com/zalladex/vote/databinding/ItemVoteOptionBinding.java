/*
 * Binds the item_vote_option layout, a LinearLayout root with a progress bar and two text views.
 * inflate builds the tree unattached, optionally adds it to a parent, and then calls bind. bind
 * resolves the three views in order and throws naming the first absent one, so any returned
 * binding has all three set.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ItemVoteOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStatistics;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final TextView voteContent;

  private ItemVoteOptionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbStatistics,
      @NonNull TextView tvVoteNum, @NonNull TextView voteContent) {
    this.rootView = rootView;
    this.pbStatistics = pbStatistics;
    this.tvVoteNum = tvVoteNum;
    this.voteContent = voteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteOptionBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Checks run in the order pb_statistics, tv_vote_num, vote_content. If the first and last are
    // both missing, the message names pbStatistics.
    missingId: {
      id = R.id.pb_statistics;
      missingName = "pbStatistics";
      ProgressBar pbStatistics = rootView.findViewById(id);
      if (pbStatistics == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      missingName = "tvVoteNum";
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.vote_content;
      missingName = "voteContent";
      TextView voteContent = rootView.findViewById(id);
      if (voteContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class throws ClassCastException here.
      return new ItemVoteOptionBinding((LinearLayout) rootView, pbStatistics, tvVoteNum,
          voteContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
