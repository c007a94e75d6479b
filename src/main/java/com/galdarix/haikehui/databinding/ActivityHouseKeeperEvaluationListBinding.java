/*
 * Binds the housekeeper evaluation list screen, exposing an avatar, name and satisfaction rows,
 * the rvMonthEvaluate list, several labels and a nested toolbar binding under a LinearLayout root.
 * inflate produces R.layout.activity_house_keeper_evaluation_list and forwards it to bind. bind
 * looks up nine ids and returns an instance only when all of them exist; otherwise it throws,
 * naming the first absent one. Many ids, such as iv_avatar and tv_name, also appear in the
 * evaluation form binding, but each binding searches only under its own root.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityHouseKeeperEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSatisfied;

  @NonNull
  public final RecyclerView rvMonthEvaluate;

  /**
   * Nested binding for the included toolbar, so the toolbar's own children are already resolved.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvSatisfiedPercent;

  /**
   * Private, so only bind creates instances, after every view was found; the argument order must
   * match the call in bind because several TextView parameters sit side by side.
   */
  private ActivityHouseKeeperEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSatisfied, @NonNull RecyclerView rvMonthEvaluate,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEvaluateCount,
      @NonNull TextView tvName, @NonNull TextView tvRepairType,
      @NonNull TextView tvSatisfiedPercent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.llSatisfied = llSatisfied;
    this.rvMonthEvaluate = rvMonthEvaluate;
    this.toolbar = toolbar;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvName = tvName;
    this.tvRepairType = tvRepairType;
    this.tvSatisfiedPercent = tvSatisfiedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseKeeperEvaluationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseKeeperEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_keeper_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseKeeperEvaluationListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a failed check breaks straight to the throw, skipping every later lookup.
    missingId: {
      missingId = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llSatisfied";
      LinearLayout llSatisfied = rootView.findViewById(R.id.ll_satisfied);
      if (llSatisfied == null) {
        break missingId;
      }

      missingId = "rvMonthEvaluate";
      RecyclerView rvMonthEvaluate = rootView.findViewById(R.id.rv_month_evaluate);
      if (rvMonthEvaluate == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the later lookups, so its binding is built even if a later
      // view is missing and bind then throws.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvEvaluateCount";
      TextView tvEvaluateCount = rootView.findViewById(R.id.tv_evaluate_count);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(R.id.tv_repair_type);
      if (tvRepairType == null) {
        break missingId;
      }

      missingId = "tvSatisfiedPercent";
      TextView tvSatisfiedPercent = rootView.findViewById(R.id.tv_satisfied_percent);
      if (tvSatisfiedPercent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHouseKeeperEvaluationListBinding((LinearLayout) rootView, ivAvatar, llName,
          llSatisfied, rvMonthEvaluate, binding_toolbar, tvEvaluateCount, tvName, tvRepairType,
          tvSatisfiedPercent);
    }
    // For a layout lacking only R.id.rv_month_evaluate, the three earlier checks pass and the
    // message reads "Missing required view with ID: rvMonthEvaluate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
