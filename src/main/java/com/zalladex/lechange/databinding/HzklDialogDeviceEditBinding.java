/*
 * Holds the eight views of the hzkl_dialog_device_edit layout under a ConstraintLayout root: four
 * ImageViews and four TextViews. inflate produces the root, and bind resolves every id in
 * declaration order. Only then does the private constructor store them, so any instance has all
 * eight fields set.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class HzklDialogDeviceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final TextView meteriaName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRepair;

  /**
   * Reached only from bind, after every view was checked for null.
   */
  private HzklDialogDeviceEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDetail,
      @NonNull ImageView ivMsg, @NonNull ImageView ivRecord, @NonNull ImageView ivRepair,
      @NonNull TextView meteriaName, @NonNull TextView tvMsg, @NonNull TextView tvRecord,
      @NonNull TextView tvRepair) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivMsg = ivMsg;
    this.ivRecord = ivRecord;
    this.ivRepair = ivRepair;
    this.meteriaName = meteriaName;
    this.tvMsg = tvMsg;
    this.tvRecord = tvRecord;
    this.tvRepair = tvRepair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklDialogDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklDialogDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes LayoutParams. When attachToParent is
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.hzkl_dialog_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast on return throws
   * ClassCastException; findViewById searches the root's whole subtree.
   */
  @NonNull
  public static HzklDialogDeviceEditBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // missingId is assigned before each lookup, so whichever check breaks leaves its own field
    // name behind.
    missingId: {
      missingId = "ivDetail";
      ImageView ivDetail = rootView.findViewById(R.id.iv_detail);
      if (ivDetail == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "ivRecord";
      ImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      missingId = "ivRepair";
      ImageView ivRepair = rootView.findViewById(R.id.iv_repair);
      if (ivRepair == null) {
        break missingId;
      }

      missingId = "meteriaName";
      TextView meteriaName = rootView.findViewById(R.id.meteria_name);
      if (meteriaName == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      missingId = "tvRepair";
      TextView tvRepair = rootView.findViewById(R.id.tv_repair);
      if (tvRepair == null) {
        break missingId;
      }

      // The argument order must follow the constructor: with four ImageViews and four TextViews in
      // a row, a swapped pair would still compile.
      return new HzklDialogDeviceEditBinding((ConstraintLayout) rootView, ivDetail, ivMsg, ivRecord,
          ivRepair, meteriaName, tvMsg, tvRecord, tvRepair);
    }
    // Only the first missing view is reported. With iv_detail present but iv_msg absent, the
    // message ends in ivMsg and the six later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
