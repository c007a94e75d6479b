/*
 * Binds the three views of the dialog_select_house_property layout to non-null fields: a
 * RecyclerView, an ImageView and a TextView. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind returns an instance
 * only when every view is found and the root is a LinearLayout.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class DialogSelectHousePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView houseDetailRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectHousePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView houseDetailRv, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.houseDetailRv = houseDetailRv;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree; parent,
    // if given, still shapes the layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_house_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHousePropertyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // houseDetailRv, ivClose and tvTitle are checked in that order and the first missing one is
    // reported, so with both iv_close and tv_title absent the exception names ivClose.
    missingId: {
      id = R.id.house_detail_rv;
      RecyclerView houseDetailRv = rootView.findViewById(id);
      if (houseDetailRv == null) {
        missingId = "houseDetailRv";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new DialogSelectHousePropertyBinding((LinearLayout) rootView, houseDetailRv, ivClose,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
