/*
 * Gives typed, final references to the views of the item_repair_report layout. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also wrap a view inflated elsewhere.
 * bind looks up eighteen child views by id, one after another, and builds an instance only when
 * all are found, so every public field of a returned instance is non-null. A missing view ends the
 * lookups with a NullPointerException naming the field it would have filled.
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

public final class ItemRepairReportBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout by the cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed as plain View, so any element type with id line_bottom passes the lookup, and the same
   * holds for lineTop. Only View methods, such as setVisibility, are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llReport;

  /**
   * The four rl fields are RelativeLayout containers held apart from the TextViews, so a caller
   * can act on a whole container, for instance its visibility, through one reference.
   */
  @NonNull
  public final RelativeLayout rlRepairCloseTime;

  @NonNull
  public final RelativeLayout rlRepairLevel;

  @NonNull
  public final RelativeLayout rlRepairRemark;

  @NonNull
  public final RelativeLayout rlReportPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDispatchPersonTitle;

  @NonNull
  public final TextView tvRepairCloseTime;

  @NonNull
  public final TextView tvRepairCloseTimeTitle;

  @NonNull
  public final TextView tvRepairLevel;

  @NonNull
  public final TextView tvRepairLevelTitle;

  @NonNull
  public final TextView tvRepairRemark;

  @NonNull
  public final TextView tvRepairRemarkTitle;

  @NonNull
  public final TextView tvReportPerson;

  @NonNull
  public final TextView tvStatus;

  private ItemRepairReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llReport,
      @NonNull RelativeLayout rlRepairCloseTime, @NonNull RelativeLayout rlRepairLevel,
      @NonNull RelativeLayout rlRepairRemark, @NonNull RelativeLayout rlReportPerson,
      @NonNull TextView tvDate, @NonNull TextView tvDispatchPersonTitle,
      @NonNull TextView tvRepairCloseTime, @NonNull TextView tvRepairCloseTimeTitle,
      @NonNull TextView tvRepairLevel, @NonNull TextView tvRepairLevelTitle,
      @NonNull TextView tvRepairRemark, @NonNull TextView tvRepairRemarkTitle,
      @NonNull TextView tvReportPerson, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llReport = llReport;
    this.rlRepairCloseTime = rlRepairCloseTime;
    this.rlRepairLevel = rlRepairLevel;
    this.rlRepairRemark = rlRepairRemark;
    this.rlReportPerson = rlReportPerson;
    this.tvDate = tvDate;
    this.tvDispatchPersonTitle = tvDispatchPersonTitle;
    this.tvRepairCloseTime = tvRepairCloseTime;
    this.tvRepairCloseTimeTitle = tvRepairCloseTimeTitle;
    this.tvRepairLevel = tvRepairLevel;
    this.tvRepairLevelTitle = tvRepairLevelTitle;
    this.tvRepairRemark = tvRepairRemark;
    this.tvRepairRemarkTitle = tvRepairRemarkTitle;
    this.tvReportPerson = tvReportPerson;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type that the ViewBinding contract
   * allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against and are ignored. The view is not attached anywhere.
   */
  @NonNull
  public static ItemRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can generate layout parameters. Passing false keeps
    // the returned view the layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.item_repair_report, parent, false);
    // When attachToParent is true, parent must not be null, since it receives addView. When it is
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairReportBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out of this block to the throw after it, skipping the return.
    // missingId is set just before each lookup, so it names the view that was not found.
    missingId: {
      missingId = "ivChecked";
      // The local's declared type decides the cast applied to the findViewById result. A view with
      // this id whose type is not ImageView throws ClassCastException instead of reaching the null
      // check.
      ImageView ivChecked = rootView.findViewById(R.id.iv_checked);
      if (ivChecked == null) {
        break missingId;
      }

      missingId = "lineBottom";
      // View is the widest type, so this lookup can fail only when no descendant has the id
      // line_bottom.
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingId = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingId = "llReport";
      LinearLayout llReport = rootView.findViewById(R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      missingId = "rlRepairCloseTime";
      RelativeLayout rlRepairCloseTime = rootView.findViewById(R.id.rl_repair_close_time);
      if (rlRepairCloseTime == null) {
        break missingId;
      }

      missingId = "rlRepairLevel";
      RelativeLayout rlRepairLevel = rootView.findViewById(R.id.rl_repair_level);
      if (rlRepairLevel == null) {
        break missingId;
      }

      missingId = "rlRepairRemark";
      RelativeLayout rlRepairRemark = rootView.findViewById(R.id.rl_repair_remark);
      if (rlRepairRemark == null) {
        break missingId;
      }

      missingId = "rlReportPerson";
      RelativeLayout rlReportPerson = rootView.findViewById(R.id.rl_report_person);
      if (rlReportPerson == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDispatchPersonTitle";
      TextView tvDispatchPersonTitle = rootView.findViewById(R.id.tv_dispatch_person_title);
      if (tvDispatchPersonTitle == null) {
        break missingId;
      }

      missingId = "tvRepairCloseTime";
      TextView tvRepairCloseTime = rootView.findViewById(R.id.tv_repair_close_time);
      if (tvRepairCloseTime == null) {
        break missingId;
      }

      missingId = "tvRepairCloseTimeTitle";
      TextView tvRepairCloseTimeTitle = rootView.findViewById(R.id.tv_repair_close_time_title);
      if (tvRepairCloseTimeTitle == null) {
        break missingId;
      }

      missingId = "tvRepairLevel";
      TextView tvRepairLevel = rootView.findViewById(R.id.tv_repair_level);
      if (tvRepairLevel == null) {
        break missingId;
      }

      missingId = "tvRepairLevelTitle";
      TextView tvRepairLevelTitle = rootView.findViewById(R.id.tv_repair_level_title);
      if (tvRepairLevelTitle == null) {
        break missingId;
      }

      missingId = "tvRepairRemark";
      TextView tvRepairRemark = rootView.findViewById(R.id.tv_repair_remark);
      if (tvRepairRemark == null) {
        break missingId;
      }

      missingId = "tvRepairRemarkTitle";
      TextView tvRepairRemarkTitle = rootView.findViewById(R.id.tv_repair_remark_title);
      if (tvRepairRemarkTitle == null) {
        break missingId;
      }

      missingId = "tvReportPerson";
      TextView tvReportPerson = rootView.findViewById(R.id.tv_report_person);
      if (tvReportPerson == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // All lookups finish before this cast, so a root that is not a RelativeLayout is reported as
      // a ClassCastException here rather than as a missing view.
      return new ItemRepairReportBinding((RelativeLayout) rootView, ivChecked, lineBottom, lineTop,
          llReport, rlRepairCloseTime, rlRepairLevel, rlRepairRemark, rlReportPerson, tvDate,
          tvDispatchPersonTitle, tvRepairCloseTime, tvRepairCloseTimeTitle, tvRepairLevel,
          tvRepairLevelTitle, tvRepairRemark, tvRepairRemarkTitle, tvReportPerson, tvStatus);
    }
    // The message uses the field name. A layout without tv_status yields a message ending in
    // tvStatus, after all seventeen earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
