/*
 * Binds a view tree inflated from R.layout.item_repair_addtional_evaluate to typed fields for its
 * RelativeLayout root and seven children. The inflate overloads create the tree and pass it to
 * bind. bind resolves each child by id in sequence, returns a fully populated instance, or throws
 * a NullPointerException naming the first child it could not find. No state is shared between
 * instances; each one only keeps the references it was built with.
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

public final class ItemRepairAddtionalEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; every argument reaching here has already passed bind's null checks.
   */
  private ItemRepairAddtionalEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull LinearLayout llAccept, @NonNull TextView tvDate,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llAccept = llAccept;
    this.tvDate = tvDate;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairAddtionalEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairAddtionalEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout root, which bind needs; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_repair_addtional_evaluate, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairAddtionalEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // A break from this block skips construction and lands on the throw; a normal exit happens
    // only through the return.
    missingId: {
      missingView = "ivChecked";
      ImageView ivChecked = rootView.findViewById(R.id.iv_checked);
      if (ivChecked == null) {
        break missingId;
      }

      missingView = "lineBottom";
      // The two line views are held as plain View, so their ids may belong to any widget type.
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingView = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingView = "llAccept";
      LinearLayout llAccept = rootView.findViewById(R.id.ll_accept);
      if (llAccept == null) {
        break missingId;
      }

      missingView = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingView = "tvEvaluateContent";
      TextView tvEvaluateContent = rootView.findViewById(R.id.tv_evaluate_content);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type makes this cast throw ClassCastException.
      return new ItemRepairAddtionalEvaluateBinding((RelativeLayout) rootView, ivChecked, lineBottom,
          lineTop, llAccept, tvDate, tvEvaluateContent, tvStatus);
    }
    // The name comes from the last assignment before the break; for a tree missing
    // tv_evaluate_content the message ends in "tvEvaluateContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
