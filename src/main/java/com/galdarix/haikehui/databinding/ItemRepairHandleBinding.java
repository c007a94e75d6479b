/*
 * Wraps the tree inflated from R.layout.item_repair_handle and holds typed references to its
 * RelativeLayout root and sixteen children. The children mix TextViews, RelativeLayouts,
 * LinearLayouts, two plain Views and a TagFlowLayout. Callers get an instance either from an
 * inflate method, which inflates and then delegates, or directly from bind on an existing tree.
 * bind resolves every child in the order written and throws a NullPointerException naming the
 * first absent field, so a partially bound instance never exists. All references are final and are
 * assigned only in the private constructor.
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

public final class ItemRepairHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final RelativeLayout rlDealPerson;

  @NonNull
  public final RelativeLayout rlDealResult;

  /**
   * rlRepairRemark is held as a LinearLayout, so rl_repair_remark must be a LinearLayout or a
   * subclass of it, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout rlRepairRemark;

  /**
   * Declared as TagFlowLayout; the view with id tfl_handle_images must be of that class or a
   * subclass.
   */
  @NonNull
  public final TagFlowLayout tflHandleImages;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealPerson;

  @NonNull
  public final TextView tvDealResult;

  @NonNull
  public final TextView tvDealResultTitle;

  @NonNull
  public final TextView tvDispatchPersonTitle;

  @NonNull
  public final TextView tvRepairRemark;

  @NonNull
  public final TextView tvRepairRemarkTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the sixteen non-null children come only from bind after it has checked each one.
   */
  private ItemRepairHandleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llHandle,
      @NonNull RelativeLayout rlDealPerson, @NonNull RelativeLayout rlDealResult,
      @NonNull LinearLayout rlRepairRemark, @NonNull TagFlowLayout tflHandleImages,
      @NonNull TextView tvDate, @NonNull TextView tvDealPerson, @NonNull TextView tvDealResult,
      @NonNull TextView tvDealResultTitle, @NonNull TextView tvDispatchPersonTitle,
      @NonNull TextView tvRepairRemark, @NonNull TextView tvRepairRemarkTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llHandle = llHandle;
    this.rlDealPerson = rlDealPerson;
    this.rlDealResult = rlDealResult;
    this.rlRepairRemark = rlRepairRemark;
    this.tflHandleImages = tflHandleImages;
    this.tvDate = tvDate;
    this.tvDealPerson = tvDealPerson;
    this.tvDealResult = tvDealResult;
    this.tvDealResultTitle = tvDealResultTitle;
    this.tvDispatchPersonTitle = tvDispatchPersonTitle;
    this.tvRepairRemark = tvRepairRemark;
    this.tvRepairRemarkTitle = tvRepairRemarkTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; bind
    // depends on that, since with attaching it would receive the parent.
    View root = inflater.inflate(R.layout.item_repair_handle, parent, false);
    if (attachToParent) {
      // attachToParent true means addView is called on parent, which must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairHandleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // Failed lookups break to the throw below; only a run in which all sixteen ids resolve reaches
    // the constructor call.
    missingId: {
      missingView = "ivChecked";
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // used twice in the tree binds the first one found.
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

      missingView = "llHandle";
      LinearLayout llHandle = rootView.findViewById(R.id.ll_handle);
      if (llHandle == null) {
        break missingId;
      }

      missingView = "rlDealPerson";
      RelativeLayout rlDealPerson = rootView.findViewById(R.id.rl_deal_person);
      if (rlDealPerson == null) {
        break missingId;
      }

      missingView = "rlDealResult";
      RelativeLayout rlDealResult = rootView.findViewById(R.id.rl_deal_result);
      if (rlDealResult == null) {
        break missingId;
      }

      missingView = "rlRepairRemark";
      // The assignment casts to LinearLayout; a RelativeLayout under this id would throw
      // ClassCastException rather than give null.
      LinearLayout rlRepairRemark = rootView.findViewById(R.id.rl_repair_remark);
      if (rlRepairRemark == null) {
        break missingId;
      }

      missingView = "tflHandleImages";
      // A view with this id but of a different class fails with ClassCastException on assignment,
      // not through the null check.
      TagFlowLayout tflHandleImages = rootView.findViewById(R.id.tfl_handle_images);
      if (tflHandleImages == null) {
        break missingId;
      }

      missingView = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingView = "tvDealPerson";
      // Each person, result and remark row is bound as both its container and its TextView, and
      // both ids must exist.
      TextView tvDealPerson = rootView.findViewById(R.id.tv_deal_person);
      if (tvDealPerson == null) {
        break missingId;
      }

      missingView = "tvDealResult";
      TextView tvDealResult = rootView.findViewById(R.id.tv_deal_result);
      if (tvDealResult == null) {
        break missingId;
      }

      missingView = "tvDealResultTitle";
      TextView tvDealResultTitle = rootView.findViewById(R.id.tv_deal_result_title);
      if (tvDealResultTitle == null) {
        break missingId;
      }

      missingView = "tvDispatchPersonTitle";
      TextView tvDispatchPersonTitle = rootView.findViewById(R.id.tv_dispatch_person_title);
      if (tvDispatchPersonTitle == null) {
        break missingId;
      }

      missingView = "tvRepairRemark";
      TextView tvRepairRemark = rootView.findViewById(R.id.tv_repair_remark);
      if (tvRepairRemark == null) {
        break missingId;
      }

      missingView = "tvRepairRemarkTitle";
      TextView tvRepairRemarkTitle = rootView.findViewById(R.id.tv_repair_remark_title);
      if (tvRepairRemarkTitle == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException after the lookups succeed.
      return new ItemRepairHandleBinding((RelativeLayout) rootView, ivChecked, lineBottom, lineTop,
          llHandle, rlDealPerson, rlDealResult, rlRepairRemark, tflHandleImages, tvDate, tvDealPerson,
          tvDealResult, tvDealResultTitle, tvDispatchPersonTitle, tvRepairRemark, tvRepairRemarkTitle,
          tvStatus);
    }
    // missingView names the first absent id in lookup order; if both tv_deal_person and tv_status
    // are missing, the message ends in "tvDealPerson", since the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
