/*
 * Binds item_vote_statistics_header, whose root is a RelativeLayout holding three text views: a
 * type label, a tag and a title. bind looks the three up in a fixed order and stops at the first
 * absent one. The holder is built only when all three exist, so its public fields are never null.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class ItemVoteStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVoteType;

  @NonNull
  public final TextView voteTag;

  @NonNull
  public final TextView voteTitle;

  private ItemVoteStatisticsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVoteType, @NonNull TextView voteTag, @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.tvVoteType = tvVoteType;
    this.voteTag = voteTag;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The manual addView then attaches it only when asked, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vote_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteStatisticsHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order tv_vote_type, vote_tag, vote_title, and missingId is reassigned
    // before each one. If vote_tag and vote_title are both absent, only "voteTag" is reported.
    missingId: {
      id = R.id.tv_vote_type;
      missingId = "tvVoteType";
      TextView tvVoteType = (TextView) rootView.findViewById(id);
      if (tvVoteType == null) {
        break missingId;
      }

      id = R.id.vote_tag;
      missingId = "voteTag";
      TextView voteTag = (TextView) rootView.findViewById(id);
      if (voteTag == null) {
        break missingId;
      }

      id = R.id.vote_title;
      missingId = "voteTitle";
      TextView voteTitle = (TextView) rootView.findViewById(id);
      if (voteTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this holder to that root type; a different top element in
      // the layout throws ClassCastException.
      return new ItemVoteStatisticsHeaderBinding((RelativeLayout) rootView, tvVoteType, voteTag,
          voteTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
