/*
 * Binds the item_vote_history layout, a LinearLayout root with six text views. inflate creates the
 * tree unattached, optionally adds it to a parent, and hands it to bind. bind looks up each text
 * view by ID, stops at the first one missing, and throws with its field name. Otherwise it passes
 * all six views to the private constructor.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ItemVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvHouseInfoTitle;

  @NonNull
  public final TextView tvHouseOwner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvVoteTime;

  private ItemVoteHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHouseInfo,
      @NonNull TextView tvHouseInfoTitle, @NonNull TextView tvHouseOwner,
      @NonNull TextView tvStatus, @NonNull TextView tvTel, @NonNull TextView tvVoteTime) {
    this.rootView = rootView;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseInfoTitle = tvHouseInfoTitle;
    this.tvHouseOwner = tvHouseOwner;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
    this.tvVoteTime = tvVoteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_vote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is overwritten before every lookup, so after a break it holds the name of the
    // view that failed. For example, if tv_tel is absent but earlier views exist, the message ends
    // in tvTel.
    missingId: {
      id = R.id.tv_house_info;
      missingName = "tvHouseInfo";
      TextView tvHouseInfo = rootView.findViewById(id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_house_info_title;
      missingName = "tvHouseInfoTitle";
      TextView tvHouseInfoTitle = rootView.findViewById(id);
      if (tvHouseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_owner;
      missingName = "tvHouseOwner";
      TextView tvHouseOwner = rootView.findViewById(id);
      if (tvHouseOwner == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      // The view at tv_status must be a TextView here; a view of another class with this ID raises
      // ClassCastException on assignment rather than the missing-view exception.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      missingName = "tvTel";
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      missingName = "tvVoteTime";
      TextView tvVoteTime = rootView.findViewById(id);
      if (tvVoteTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemVoteHistoryBinding((LinearLayout) rootView, tvHouseInfo, tvHouseInfoTitle,
          tvHouseOwner, tvStatus, tvTel, tvVoteTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
