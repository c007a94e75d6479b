/*
 * Gives typed access to five views of the hzkl_dialog_link_device_wifi layout under a
 * ConstraintLayout root: two plain views and three TextViews. inflate passes the root to bind,
 * which checks the ids in order. It throws on the first one absent, before anything is built.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class HzklDialogLinkDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private HzklDialogLinkDeviceWifiBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklDialogLinkDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklDialogLinkDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hzkl_dialog_link_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout makes the cast on return throw ClassCastException.
   */
  @NonNull
  public static HzklDialogLinkDeviceWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor; the three TextViews could be swapped
      // without a compile error.
      return new HzklDialogLinkDeviceWifiBinding((ConstraintLayout) rootView, line, line2, tvCancel,
          tvConfirm, tvTitle);
    }
    // If line is present but line2 is not, the message ends in line2, and tvCancel, tvConfirm and
    // tvTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
