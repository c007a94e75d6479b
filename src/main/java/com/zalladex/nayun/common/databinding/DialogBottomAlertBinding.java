/*
 * Wraps the dialog_bottom_alert layout: a close icon, a selection list and a title under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves each view by id
 * in a fixed order and returns a binding only when all three exist; otherwise it throws
 * NullPointerException naming the first missing view.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class DialogBottomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Returned bare: the binding sets no adapter or layout manager, so the caller must supply both
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSelect = rvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches manually, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rvSelect";
      // The cast requires the view with this id to be a RecyclerView, or ClassCastException is
      // thrown instead of the missing-view error.
      RecyclerView rvSelect = (RecyclerView) rootView.findViewById(R.id.rv_select);
      if (rvSelect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for this cast.
      return new DialogBottomAlertBinding((LinearLayout) rootView, ivClose, rvSelect, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
