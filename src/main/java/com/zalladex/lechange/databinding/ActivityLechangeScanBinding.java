/*
 * Wraps the view tree of the activity_lechange_scan layout, exposing one Button and bindings for
 * two included layouts as final fields. inflate builds the tree and passes it to bind. bind checks
 * the three ids in order and either constructs the wrapper or throws NullPointerException naming
 * the first one it could not find.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityLechangeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LayoutDeviceProgressBinding deviceProgress;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityLechangeScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceProgress = deviceProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLechangeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLechangeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attach is forced to false and done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lechange_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLechangeScanBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so a break sends that name to the
    // throw after the block. With btn_next present and device_progress absent, the message ends
    // with deviceProgress, and toolbar is never searched.
    missingId: {
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all three lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityLechangeScanBinding((LinearLayout) rootView, btnNext,
          binding_deviceProgress, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
