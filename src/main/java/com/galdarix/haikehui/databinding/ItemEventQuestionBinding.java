/*
 * Wraps one inflated item_event_question row with typed references to its nine child views. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each child by ID in a
 * fixed order and then either constructs the binding or throws. All fields are final and set once
 * in the private constructor.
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

public final class ItemEventQuestionBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvest;

  @NonNull
  public final Button btnStatistics;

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

  private ItemEventQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvest,
      @NonNull Button btnStatistics, @NonNull ImageView ivEventPic,
      @NonNull ImageView ivEventStatus, @NonNull ImageView ivPart, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime, @NonNull TextView tvPeopleNum, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.btnInvest = btnInvest;
    this.btnStatistics = btnStatistics;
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
  public static ItemEventQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters; attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_event_question, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventQuestionBinding bind(@NonNull View rootView) {
    // Set to each view's name just before its lookup, so a failed lookup breaks out of the labeled
    // block carrying that name to the throw below.
    String missingId;
    missingId: {
      missingId = "btnInvest";
      Button btnInvest = (Button) rootView.findViewById(R.id.btn_invest);
      if (btnInvest == null) {
        break missingId;
      }

      missingId = "btnStatistics";
      Button btnStatistics = (Button) rootView.findViewById(R.id.btn_statistics);
      if (btnStatistics == null) {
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

      // Reached only when all nine lookups found a view; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemEventQuestionBinding((LinearLayout) rootView, btnInvest, btnStatistics,
          ivEventPic, ivEventStatus, ivPart, tvEventName, tvEventTime, tvPeopleNum, viewCircle);
    }
    // Names the first missing view in lookup order: if btn_invest exists but btn_statistics does
    // not, the message ends in btnStatistics.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
