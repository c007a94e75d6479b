/*
 * Binds a scan screen's Button and tip TextView together with two included layouts, device
 * progress and toolbar, each wrapped in its own binding class. inflate builds the tree. bind
 * resolves the four ids in order under the LinearLayout root, creating the nested bindings as it
 * goes, and throws a NullPointerException naming the first missing entry.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a LayoutDeviceProgressBinding rather than a View, so the progress layout's parts are
   * used through its fields.
   */
  @NonNull
  public final LayoutDeviceProgressBinding deviceProgress;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvTuyaScanTip;

  private ActivityTuyaScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvTuyaScanTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceProgress = deviceProgress;
    this.toolbar = toolbar;
    this.tvTuyaScanTip = tvTuyaScanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tuya_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaScanBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      // Typed as a plain View, since it is only handed to the nested binding's bind on the next
      // step.
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      // Reached only after the progress binding has been built; a missing toolbar still ends in
      // the throw below with the name "toolbar".
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvTuyaScanTip";
      TextView tvTuyaScanTip = rootView.findViewById(R.id.tv_tuya_scan_tip);
      if (tvTuyaScanTip == null) {
        break missingId;
      }

      return new ActivityTuyaScanBinding((LinearLayout) rootView, btnNext, binding_deviceProgress,
          binding_toolbar, tvTuyaScanTip);
    }
    // missingId is always assigned before any break, so the message never carries a null name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
