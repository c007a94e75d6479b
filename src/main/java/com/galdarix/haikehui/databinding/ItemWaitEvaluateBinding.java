/*
 * Binds the item_wait_evaluate layout, whose LinearLayout root holds a TagFlowLayout from the
 * project's widget package and two text views. inflate produces the view tree, and bind verifies
 * all three children by ID before building the immutable holder. When one is absent, bind throws
 * NullPointerException naming that field.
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

public final class ItemWaitEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under tfl_related_images must be a TagFlowLayout or a subclass. findViewById is
   * generic, so the assignment in bind casts, and a mismatch throws ClassCastException during
   * binding.
   */
  @NonNull
  public final TagFlowLayout tflRelatedImages;

  @NonNull
  public final TextView tvDealEvaluateStatus;

  @NonNull
  public final TextView tvDealEvaluateTitle;

  private ItemWaitEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflRelatedImages, @NonNull TextView tvDealEvaluateStatus,
      @NonNull TextView tvDealEvaluateTitle) {
    this.rootView = rootView;
    this.tflRelatedImages = tflRelatedImages;
    this.tvDealEvaluateStatus = tvDealEvaluateStatus;
    this.tvDealEvaluateTitle = tvDealEvaluateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView below. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wait_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tflRelatedImages";
      // Checked first, so a missing tag layout is reported even when both text views are also
      // absent.
      TagFlowLayout tflRelatedImages = rootView.findViewById(R.id.tfl_related_images);
      if (tflRelatedImages == null) {
        break missingId;
      }

      missingId = "tvDealEvaluateStatus";
      TextView tvDealEvaluateStatus = rootView.findViewById(R.id.tv_deal_evaluate_status);
      if (tvDealEvaluateStatus == null) {
        break missingId;
      }

      missingId = "tvDealEvaluateTitle";
      TextView tvDealEvaluateTitle = rootView.findViewById(R.id.tv_deal_evaluate_title);
      if (tvDealEvaluateTitle == null) {
        break missingId;
      }

      // All three views were found. The cast requires a LinearLayout root.
      return new ItemWaitEvaluateBinding((LinearLayout) rootView, tflRelatedImages,
          tvDealEvaluateStatus, tvDealEvaluateTitle);
    }
    // For example, a root with tfl_related_images and tv_deal_evaluate_status but no
    // tv_deal_evaluate_title produces a message ending in tvDealEvaluateTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
