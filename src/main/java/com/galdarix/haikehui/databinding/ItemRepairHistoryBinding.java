/*
 * Binds R.layout.item_repair_history, a tree whose root is a LinearLayout, to typed fields for one
 * LinearLayout child and nine TextViews. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind looks up each child by id in the
 * order written and constructs the instance only when all ten exist. Otherwise it throws a
 * NullPointerException naming the first missing field.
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

public final class ItemRepairHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaveDealt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateAdditional;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvRepairAgain;

  @NonNull
  public final TextView tvRepairNo;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that construction goes through bind, which has verified that all ten children are
   * non-null.
   */
  private ItemRepairHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaveDealt, @NonNull TextView tvAddress, @NonNull TextView tvEvaluate,
      @NonNull TextView tvEvaluateAdditional, @NonNull TextView tvRecall,
      @NonNull TextView tvRepairAgain, @NonNull TextView tvRepairNo,
      @NonNull TextView tvRepairType, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHaveDealt = llHaveDealt;
    this.tvAddress = tvAddress;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateAdditional = tvEvaluateAdditional;
    this.tvRecall = tvRecall;
    this.tvRepairAgain = tvRepairAgain;
    this.tvRepairNo = tvRepairNo;
    this.tvRepairType = tvRepairType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the root LinearLayout rather than the
    // parent, which is what bind casts below.
    View root = inflater.inflate(R.layout.item_repair_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // A break from this block goes straight to the throw; the return is reached only if every
    // lookup succeeds.
    missingId: {
      missingView = "llHaveDealt";
      // findViewById also checks rootView itself, then its descendants, and returns the first view
      // whose id matches.
      LinearLayout llHaveDealt = rootView.findViewById(R.id.ll_have_dealt);
      if (llHaveDealt == null) {
        break missingId;
      }

      missingView = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingView = "tvEvaluate";
      // tvEvaluate and tvEvaluateAdditional are separate ids, and both must be present for binding
      // to succeed.
      TextView tvEvaluate = rootView.findViewById(R.id.tv_evaluate);
      if (tvEvaluate == null) {
        break missingId;
      }

      missingView = "tvEvaluateAdditional";
      TextView tvEvaluateAdditional = rootView.findViewById(R.id.tv_evaluate_additional);
      if (tvEvaluateAdditional == null) {
        break missingId;
      }

      missingView = "tvRecall";
      TextView tvRecall = rootView.findViewById(R.id.tv_recall);
      if (tvRecall == null) {
        break missingId;
      }

      missingView = "tvRepairAgain";
      TextView tvRepairAgain = rootView.findViewById(R.id.tv_repair_again);
      if (tvRepairAgain == null) {
        break missingId;
      }

      missingView = "tvRepairNo";
      TextView tvRepairNo = rootView.findViewById(R.id.tv_repair_no);
      if (tvRepairNo == null) {
        break missingId;
      }

      missingView = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(R.id.tv_repair_type);
      if (tvRepairType == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingView = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a RelativeLayout or any other root type makes this cast
      // throw ClassCastException.
      return new ItemRepairHistoryBinding((LinearLayout) rootView, llHaveDealt, tvAddress,
          tvEvaluate, tvEvaluateAdditional, tvRecall, tvRepairAgain, tvRepairNo, tvRepairType,
          tvStatus, tvTime);
    }
    // missingView holds the field of the failed lookup; a tree that lacks only tv_time produces a
    // message ending in "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
