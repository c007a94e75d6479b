/*
 * Gives typed access to the two required children of the activity_add_device_sec layout: a
 * RecyclerView and a toolbar held through a nested LayoutToolbarBinding. Both inflate overloads
 * end in bind. bind checks the two views in order and throws on the first one that is missing.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityAddDeviceSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddDevice;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityAddDeviceSecBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddDeviceSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call and is handled below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSecBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // Because missingId is reassigned before each lookup, a missing rv_add_device yields
    // "rvAddDevice", while a missing toolbar yields "toolbar".
    missingId: {
      id = R.id.rv_add_device;
      missingId = "rvAddDevice";
      RecyclerView rvAddDevice = rootView.findViewById(id);
      if (rvAddDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds this nested binding, not the raw View that was found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root, and it runs only after both lookups succeed.
      return new ActivityAddDeviceSecBinding((LinearLayout) rootView, rvAddDevice, binding_toolbar);
    }
    // Only a break reaches this line, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
