/*
 * Gives typed, final references to the six child views of the item_report_history layout: one
 * TagFlowLayout and five TextViews. The inflate methods inflate the layout and hand its root to
 * bind, which finds each child by id in order. bind stops at the first missing child with a
 * NullPointerException naming its field, and otherwise builds an instance whose fields are all
 * non-null.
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
import com.galdarix.widget.flowlayout.TagFlowLayout;

public final class ItemReportHistoryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the TagFlowLayout class from com.galdarix.widget.flowlayout, so the layout's
   * tfl_report element must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tflReport;

  @NonNull
  public final TextView tvDealEvaluateTime;

  @NonNull
  public final TextView tvDealEvaluateTitle;

  @NonNull
  public final TextView tvDealPhotoNum;

  @NonNull
  public final TextView tvRecallEvaluate;

  @NonNull
  public final TextView tvReportStatus;

  private ItemReportHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflReport,
      @NonNull TextView tvDealEvaluateTime, @NonNull TextView tvDealEvaluateTitle,
      @NonNull TextView tvDealPhotoNum, @NonNull TextView tvRecallEvaluate,
      @NonNull TextView tvReportStatus) {
    this.rootView = rootView;
    this.tflReport = tflReport;
    this.tvDealEvaluateTime = tvDealEvaluateTime;
    this.tvDealEvaluateTitle = tvDealEvaluateTitle;
    this.tvDealPhotoNum = tvDealPhotoNum;
    this.tvRecallEvaluate = tvRecallEvaluate;
    this.tvReportStatus = tvReportStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the check below, so bind always
    // gets the layout's root.
    View root = inflater.inflate(R.layout.item_report_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw, and missingId then holds the field name of that lookup,
    // e.g. tvDealPhotoNum when tv_deal_photo_num is absent.
    missingId: {
      missingId = "tflReport";
      TagFlowLayout tflReport = rootView.findViewById(R.id.tfl_report);
      if (tflReport == null) {
        break missingId;
      }

      missingId = "tvDealEvaluateTime";
      TextView tvDealEvaluateTime = rootView.findViewById(R.id.tv_deal_evaluate_time);
      if (tvDealEvaluateTime == null) {
        break missingId;
      }

      missingId = "tvDealEvaluateTitle";
      TextView tvDealEvaluateTitle = rootView.findViewById(R.id.tv_deal_evaluate_title);
      if (tvDealEvaluateTitle == null) {
        break missingId;
      }

      missingId = "tvDealPhotoNum";
      TextView tvDealPhotoNum = rootView.findViewById(R.id.tv_deal_photo_num);
      if (tvDealPhotoNum == null) {
        break missingId;
      }

      missingId = "tvRecallEvaluate";
      TextView tvRecallEvaluate = rootView.findViewById(R.id.tv_recall_evaluate);
      if (tvRecallEvaluate == null) {
        break missingId;
      }

      missingId = "tvReportStatus";
      TextView tvReportStatus = rootView.findViewById(R.id.tv_report_status);
      if (tvReportStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemReportHistoryBinding((LinearLayout) rootView, tflReport, tvDealEvaluateTime,
          tvDealEvaluateTitle, tvDealPhotoNum, tvRecallEvaluate, tvReportStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
