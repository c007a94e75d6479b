/*
 * Binds the views of the activity_eye_scan layout, which has a LinearLayout root with a next
 * button, an included device progress layout, a QR ImageView, an included toolbar and a tip
 * TextView. Inflation through either overload ends in bind, which can also take a root inflated
 * elsewhere. bind resolves the five ids in field order, wrapping each included layout immediately.
 * It constructs the binding only if all of them are present and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Only bind creates instances, through the private constructor, so a caller either gets a binding
 * with every field set or an exception.
 */
public final class ActivityEyeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LayoutDeviceProgressBinding deviceProgress;

  /**
   * Holds the ImageView found at R.id.iv_qr; the layout must declare an ImageView or a subclass
   * there, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvTip;

  private ActivityEyeScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull ImageView ivQr,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceProgress = deviceProgress;
    this.ivQr = ivQr;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; when attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_eye_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeScanBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break ends the lookups early and falls through to the throw, with missingId naming the
    // failed view. For example, if R.id.iv_qr is missing, the button and progress layout are
    // already found, the toolbar and tip are never searched, and the message ends in ivQr.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      // Any exception raised while wrapping the included progress layout propagates before ivQr
      // and the later views are looked up.
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      missingId = "ivQr";
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Besides the null checks, the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityEyeScanBinding((LinearLayout) rootView, btnNext, binding_deviceProgress,
          ivQr, binding_toolbar, tvTip);
    }
    // missingId is always assigned before any break, so the message always ends in a field name,
    // such as tvTip for R.id.tv_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
