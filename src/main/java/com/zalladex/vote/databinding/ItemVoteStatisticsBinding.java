/*
 * Wraps the views of the item_vote_statistics layout so callers reach the progress bar and the two
 * text views through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * unattached and hand the root to bind. bind looks up each child by ID and builds the immutable
 * binding, and it can also be called directly on a view that is already inflated.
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

public final class ItemVoteStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStatistics;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final TextView voteContent;

  private ItemVoteStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStatistics, @NonNull TextView tvVoteNum,
      @NonNull TextView voteContent) {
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
  public static ItemVoteStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params and attaching stays an explicit step below; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vote_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteStatisticsBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId already
    // naming that view, and the method returns only when all three views are found. For example,
    // if tv_vote_num is absent, missingId holds "tvVoteNum" when the break runs.
    missingView: {
      missingId = "pbStatistics";
      ProgressBar pbStatistics = (ProgressBar) rootView.findViewById(R.id.pb_statistics);
      if (pbStatistics == null) {
        break missingView;
      }

      missingId = "tvVoteNum";
      TextView tvVoteNum = (TextView) rootView.findViewById(R.id.tv_vote_num);
      if (tvVoteNum == null) {
        break missingView;
      }

      missingId = "voteContent";
      TextView voteContent = (TextView) rootView.findViewById(R.id.vote_content);
      if (voteContent == null) {
        break missingView;
      }

      // The root is cast to LinearLayout, so bind needs a view whose root is a LinearLayout or it
      // throws ClassCastException.
      return new ItemVoteStatisticsBinding((LinearLayout) rootView, pbStatistics, tvVoteNum,
          voteContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
