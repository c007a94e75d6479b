/*
 * Inflates R.layout.item_repair_evaluate and exposes its RelativeLayout root plus ten typed child
 * views, including a TagFlowLayout from the project's widget package. The two inflate methods
 * create the tree and hand it to bind. bind resolves each child by id in a fixed order and builds
 * the instance only when every lookup succeeds. If a lookup fails, bind stops there and throws a
 * NullPointerException naming the missing field.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.flowlayout.TagFlowLayout;

public final class ItemRepairEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llEvaluate;

  /**
   * Typed as TagFlowLayout, so the view under tfl_score_tag must be that class or a subclass of
   * it.
   */
  @NonNull
  public final TagFlowLayout tflScoreTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRepairEvaluate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that only bind builds instances, after checking all ten children for null.
   */
  private ItemRepairEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llEvaluate,
      @NonNull TagFlowLayout tflScoreTag, @NonNull TextView tvDate,
      @NonNull TextView tvRepairEvaluate, @NonNull TextView tvScore,
      @NonNull TextView tvScoreUnit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llEvaluate = llEvaluate;
    this.tflScoreTag = tflScoreTag;
    this.tvDate = tvDate;
    this.tvRepairEvaluate = tvRepairEvaluate;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root rather than the parent; this keeps
    // bind's root the one it expects.
    View root = inflater.inflate(R.layout.item_repair_evaluate, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // Any break leaves this block for the throw, so the constructor runs only after all ten
    // lookups succeed.
    missingId: {
      missingView = "ivChecked";
      ImageView ivChecked = rootView.findViewById(R.id.iv_checked);
      if (ivChecked == null) {
        break missingId;
      }

      missingView = "lineBottom";
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingView = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingView = "llEvaluate";
      LinearLayout llEvaluate = rootView.findViewById(R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      missingView = "tflScoreTag";
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under tfl_score_tag throws ClassCastException here rather than returning null.
      TagFlowLayout tflScoreTag = rootView.findViewById(R.id.tfl_score_tag);
      if (tflScoreTag == null) {
        break missingId;
      }

      missingView = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingView = "tvRepairEvaluate";
      TextView tvRepairEvaluate = rootView.findViewById(R.id.tv_repair_evaluate);
      if (tvRepairEvaluate == null) {
        break missingId;
      }

      missingView = "tvScore";
      // tvScore and tvScoreUnit are looked up separately; each must exist even if the caller only
      // sets one.
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingView = "tvScoreUnit";
      TextView tvScoreUnit = rootView.findViewById(R.id.tv_score_unit);
      if (tvScoreUnit == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemRepairEvaluateBinding((RelativeLayout) rootView, ivChecked, lineBottom, lineTop,
          llEvaluate, tflScoreTag, tvDate, tvRepairEvaluate, tvScore, tvScoreUnit, tvStatus);
    }
    // missingView names the first id in this sequence that was absent; if only ll_evaluate is
    // missing, the message ends in "llEvaluate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
