/*
 * Wraps one inflated item_house_keeper_evaluation row with a RelativeLayout root, holding a
 * TagFlowLayout and two TextViews. The inflate overloads build the tree and hand it to bind. bind
 * finds the three children in order and constructs the binding or throws, naming the first missing
 * one.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.flowlayout.TagFlowLayout;

public final class ItemHouseKeeperEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout tflEvaluation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemHouseKeeperEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout tflEvaluation, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tflEvaluation = tflEvaluation;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeeperEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeeperEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still supplies
    // layout parameters, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_house_keeper_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeeperEvaluationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each lookup first records its view's name, so a null result breaks to the throw with the
      // right name.
      missingId = "tflEvaluation";
      TagFlowLayout tflEvaluation = (TagFlowLayout) rootView.findViewById(R.id.tfl_evaluation);
      if (tflEvaluation == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new ItemHouseKeeperEvaluationBinding((RelativeLayout) rootView, tflEvaluation,
          tvContent, tvDate);
    }
    // For instance, if tv_content is absent, tv_date is never looked up and the message ends in
    // tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
