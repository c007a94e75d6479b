/*
 * Binds the add device layout, a list plus a toolbar, to typed fields. inflate builds the tree
 * from R.layout.activity_add_device and hands it to bind, which checks rv_add_device and then
 * toolbar and throws a NullPointerException naming the first one missing; the toolbar gets its own
 * nested LayoutToolbarBinding.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the passed view to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddDevice;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddDevice, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvAddDevice = rvAddDevice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Name of the view whose lookup is in progress, reported if it is missing.
    String missingView;
    missingId: {
      missingView = "rvAddDevice";
      RecyclerView rvAddDevice = rootView.findViewById(R.id.rv_add_device);
      if (rvAddDevice == null) {
        break missingId;
      }

      missingView = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Only reached after both lookups succeed; the root must be a LinearLayout or the cast
      // fails.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, rvAddDevice, binding_toolbar);
    }
    // With a missing toolbar the message ends in toolbar, the field name rather than a resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
