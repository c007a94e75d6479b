/*
 * Binds the item_vote layout, the largest of these bindings, with twelve child views: two buttons,
 * two images, an options container inside a scroll view, several text views, and a plain view.
 * inflate produces the tree unattached, optionally adds it to a parent, and then runs bind. bind
 * resolves the children one by one in declaration order, leaves its labeled block on the first
 * failed lookup, and throws with that view's field name. Only a fully resolved tree reaches the
 * private constructor, so every public field is non-null.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.util.rotateview.RotateTextView;
import com.zalladex.vote.R;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHelpVote;

  @NonNull
  public final Button btnSelfVote;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivVotePic;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final NestedScrollView scrollviewOption;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final RotateTextView tvStatus;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final View viewCircle;

  /**
   * This constructor is private and only reached from bind after all twelve lookups succeed.
   */
  private ItemVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnHelpVote,
      @NonNull Button btnSelfVote, @NonNull ImageView ivLeft, @NonNull ImageView ivVotePic,
      @NonNull LinearLayout llOptions, @NonNull NestedScrollView scrollviewOption,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvStatistics,
      @NonNull RotateTextView tvStatus, @NonNull TextView tvVoteTime, @NonNull TextView tvVoteTitle,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.btnHelpVote = btnHelpVote;
    this.btnSelfVote = btnSelfVote;
    this.ivLeft = ivLeft;
    this.ivVotePic = ivVotePic;
    this.llOptions = llOptions;
    this.scrollviewOption = scrollviewOption;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatistics = tvStatistics;
    this.tvStatus = tvStatus;
    this.tvVoteTime = tvVoteTime;
    this.tvVoteTitle = tvVoteTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that parent only provides layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The lookup order fixes which name is reported when several views are missing. For example,
    // if both btn_self_vote and tv_vote_title are absent, the block breaks at the second lookup
    // and the message names btnSelfVote.
    missingId: {
      id = R.id.btn_help_vote;
      missingName = "btnHelpVote";
      Button btnHelpVote = rootView.findViewById(id);
      if (btnHelpVote == null) {
        break missingId;
      }

      id = R.id.btn_self_vote;
      missingName = "btnSelfVote";
      Button btnSelfVote = rootView.findViewById(id);
      if (btnSelfVote == null) {
        break missingId;
      }

      id = R.id.iv_left;
      missingName = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_vote_pic;
      missingName = "ivVotePic";
      ImageView ivVotePic = rootView.findViewById(id);
      if (ivVotePic == null) {
        break missingId;
      }

      id = R.id.ll_options;
      missingName = "llOptions";
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.scrollview_option;
      missingName = "scrollviewOption";
      // Library and project view classes such as NestedScrollView and the RotateTextView below are
      // matched the same way. The typed local casts the result, so a view of the wrong class
      // throws ClassCastException instead.
      NestedScrollView scrollviewOption = rootView.findViewById(id);
      if (scrollviewOption == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      missingName = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      missingName = "tvStatistics";
      TextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      RotateTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      missingName = "tvVoteTime";
      TextView tvVoteTime = rootView.findViewById(id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      missingName = "tvVoteTitle";
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      missingName = "viewCircle";
      // viewCircle is kept as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a different root class fails
      // here instead of in a later lookup.
      return new ItemVoteBinding((LinearLayout) rootView, btnHelpVote, btnSelfVote, ivLeft,
          ivVotePic, llOptions, scrollviewOption, tvPeopleNum, tvStatistics, tvStatus, tvVoteTime,
          tvVoteTitle, viewCircle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
