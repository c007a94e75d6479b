/*
 * Wraps the inflated not-support-wifi dialog layout in a holder whose public fields give typed
 * access to its nine child views. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or from bind alone when the view tree already
 * exists. bind finds each child by ID and either builds the holder or throws, naming the first
 * view it could not find. The constructor is private, so every instance has passed bind's checks.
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

public final class HzklDialogNotSupportWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotify1;

  @NonNull
  public final TextView tvNotify2;

  @NonNull
  public final TextView tvNotify3;

  @NonNull
  public final TextView tvPhoneCall;

  private HzklDialogNotSupportWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPoint1, @NonNull ImageView ivPoint2,
      @NonNull ImageView ivPoint3, @NonNull TextView tvContent, @NonNull TextView tvNotify1,
      @NonNull TextView tvNotify2, @NonNull TextView tvNotify3, @NonNull TextView tvPhoneCall) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.tvContent = tvContent;
    this.tvNotify1 = tvNotify1;
    this.tvNotify2 = tvNotify2;
    this.tvNotify3 = tvNotify3;
    this.tvPhoneCall = tvPhoneCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklDialogNotSupportWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklDialogNotSupportWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and not the
    // parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.hzkl_dialog_not_support_wifi, parent, false);
    // Attaching by hand rather than through the inflater keeps root pointing at the layout's top
    // view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzklDialogNotSupportWifiBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break out of this labeled block
    // leaves missingId naming the absent view. For example, a tree lacking iv_point_2 throws
    // "Missing required view with ID: ivPoint2" and never checks the views after it.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivPoint1";
      ImageView ivPoint1 = (ImageView) rootView.findViewById(R.id.iv_point_1);
      if (ivPoint1 == null) {
        break missingId;
      }

      missingId = "ivPoint2";
      ImageView ivPoint2 = (ImageView) rootView.findViewById(R.id.iv_point_2);
      if (ivPoint2 == null) {
        break missingId;
      }

      missingId = "ivPoint3";
      ImageView ivPoint3 = (ImageView) rootView.findViewById(R.id.iv_point_3);
      if (ivPoint3 == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNotify1";
      TextView tvNotify1 = (TextView) rootView.findViewById(R.id.tv_notify_1);
      if (tvNotify1 == null) {
        break missingId;
      }

      missingId = "tvNotify2";
      TextView tvNotify2 = (TextView) rootView.findViewById(R.id.tv_notify_2);
      if (tvNotify2 == null) {
        break missingId;
      }

      missingId = "tvNotify3";
      TextView tvNotify3 = (TextView) rootView.findViewById(R.id.tv_notify_3);
      if (tvNotify3 == null) {
        break missingId;
      }

      missingId = "tvPhoneCall";
      TextView tvPhoneCall = (TextView) rootView.findViewById(R.id.tv_phone_call);
      if (tvPhoneCall == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs a ConstraintLayout root; any other type
      // throws ClassCastException after all lookups succeed.
      return new HzklDialogNotSupportWifiBinding((ConstraintLayout) rootView, ivClose, ivPoint1,
          ivPoint2, ivPoint3, tvContent, tvNotify1, tvNotify2, tvNotify3, tvPhoneCall);
    }
    // Reached only through a break, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
