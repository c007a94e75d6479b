/*
 * Wraps one inflated item_event_vote row with typed references to its nine child views. The
 * inflate overloads build the tree and hand it to bind. bind looks up each child by ID in
 * declaration order and constructs the binding only when all are present; otherwise it throws,
 * naming the first one missing. Fields are final, fixed at construction.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemEventVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatistics;

  @NonNull
  public final Button btnToVote;

  @NonNull
  public final ImageView ivEventPic;

  @NonNull
  public final ImageView ivEventStatus;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final View viewCircle;

  private ItemEventVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatistics,
      @NonNull Button btnToVote, @NonNull ImageView ivEventPic, @NonNull ImageView ivEventStatus,
      @NonNull ImageView ivPart, @NonNull TextView tvEventName, @NonNull TextView tvEventTime,
      @NonNull TextView tvPeopleNum, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.btnStatistics = btnStatistics;
    this.btnToVote = btnToVote;
    this.ivEventPic = ivEventPic;
    this.ivEventStatus = ivEventStatus;
    this.ivPart = ivPart;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvPeopleNum = tvPeopleNum;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters; attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_event_vote, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventVoteBinding bind(@NonNull View rootView) {
    // Set to each view's name just before its lookup, so a failed lookup breaks out of the labeled
    // block carrying that name to the throw below.
    String missingId;
    missingId: {
      missingId = "btnStatistics";
      Button btnStatistics = (Button) rootView.findViewById(R.id.btn_statistics);
      if (btnStatistics == null) {
        break missingId;
      }

      missingId = "btnToVote";
      Button btnToVote = (Button) rootView.findViewById(R.id.btn_to_vote);
      if (btnToVote == null) {
        break missingId;
      }

      missingId = "ivEventPic";
      ImageView ivEventPic = (ImageView) rootView.findViewById(R.id.iv_event_pic);
      if (ivEventPic == null) {
        break missingId;
      }

      missingId = "ivEventStatus";
      ImageView ivEventStatus = (ImageView) rootView.findViewById(R.id.iv_event_status);
      if (ivEventStatus == null) {
        break missingId;
      }

      missingId = "ivPart";
      ImageView ivPart = (ImageView) rootView.findViewById(R.id.iv_part);
      if (ivPart == null) {
        break missingId;
      }

      missingId = "tvEventName";
      TextView tvEventName = (TextView) rootView.findViewById(R.id.tv_event_name);
      if (tvEventName == null) {
        break missingId;
      }

      missingId = "tvEventTime";
      TextView tvEventTime = (TextView) rootView.findViewById(R.id.tv_event_time);
      if (tvEventTime == null) {
        break missingId;
      }

      missingId = "tvPeopleNum";
      TextView tvPeopleNum = (TextView) rootView.findViewById(R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      missingId = "viewCircle";
      View viewCircle = rootView.findViewById(R.id.view_circle);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new ItemEventVoteBinding((LinearLayout) rootView, btnStatistics, btnToVote, ivEventPic,
          ivEventStatus, ivPart, tvEventName, tvEventTime, tvPeopleNum, viewCircle);
    }
    // For example, a layout with btn_statistics but no btn_to_vote stops at the second check, and
    // the message ends in btnToVote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
