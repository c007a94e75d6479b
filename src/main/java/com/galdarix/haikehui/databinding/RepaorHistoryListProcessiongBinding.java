/*
 * Holds the ten text views of the repaor_history_list_processiong layout under its LinearLayout
 * root. Both inflate overloads end in bind, which resolves the ten IDs in field order. bind stops
 * at the first missing ID and throws NullPointerException naming it; otherwise it passes all ten
 * views to the private constructor. The resulting object is immutable and returns the same view
 * references and root on each access.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class RepaorHistoryListProcessiongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvChaseAppraise;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvReturnRepair;

  /**
   * Bound from the ID tv_state2, which is the ninth of the ten lookups in bind.
   */
  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  /**
   * Ten same-typed TextView parameters. The argument order in bind must match this list, as a swap
   * would compile without error.
   */
  private RepaorHistoryListProcessiongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAppraise, @NonNull TextView tvChaseAppraise,
      @NonNull TextView tvLeixing, @NonNull TextView tvLook, @NonNull TextView tvOdd,
      @NonNull TextView tvRecall, @NonNull TextView tvReturnRepair, @NonNull TextView tvState2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAppraise = tvAppraise;
    this.tvChaseAppraise = tvChaseAppraise;
    this.tvLeixing = tvLeixing;
    this.tvLook = tvLook;
    this.tvOdd = tvOdd;
    this.tvRecall = tvRecall;
    this.tvReturnRepair = tvReturnRepair;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaorHistoryListProcessiongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaorHistoryListProcessiongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the flag below decides whether addView
    // runs, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.repaor_history_list_processiong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaorHistoryListProcessiongBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Field order is also the order of discovery. Once a lookup fails, the views after it are not
    // looked up.
    missingId: {
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAppraise";
      TextView tvAppraise = rootView.findViewById(R.id.tv_appraise);
      if (tvAppraise == null) {
        break missingId;
      }

      missingId = "tvChaseAppraise";
      TextView tvChaseAppraise = rootView.findViewById(R.id.tv_chase_appraise);
      if (tvChaseAppraise == null) {
        break missingId;
      }

      missingId = "tvLeixing";
      TextView tvLeixing = rootView.findViewById(R.id.tv_leixing);
      if (tvLeixing == null) {
        break missingId;
      }

      missingId = "tvLook";
      TextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        break missingId;
      }

      missingId = "tvOdd";
      TextView tvOdd = rootView.findViewById(R.id.tv_odd);
      if (tvOdd == null) {
        break missingId;
      }

      missingId = "tvRecall";
      TextView tvRecall = rootView.findViewById(R.id.tv_recall);
      if (tvRecall == null) {
        break missingId;
      }

      missingId = "tvReturnRepair";
      TextView tvReturnRepair = rootView.findViewById(R.id.tv_return_repair);
      if (tvReturnRepair == null) {
        break missingId;
      }

      missingId = "tvState2";
      TextView tvState2 = rootView.findViewById(R.id.tv_state2);
      if (tvState2 == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all ten views present. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RepaorHistoryListProcessiongBinding((LinearLayout) rootView, tvAddress, tvAppraise,
          tvChaseAppraise, tvLeixing, tvLook, tvOdd, tvRecall, tvReturnRepair, tvState2, tvTime);
    }
    // Example: if tv_look is missing, tvAddress, tvAppraise, tvChaseAppraise and tvLeixing are
    // found and the message ends in tvLook. The remaining five lookups never happen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
