/*
 * Wraps one inflated item_house_device_info row, exposing an icon ImageView and a name TextView.
 * Both inflate overloads funnel into bind. bind finds the two children in order and returns the
 * binding, or throws naming the first that is missing.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemHouseDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  private ItemHouseDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still supplies
    // layout parameters, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_house_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDeviceInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId tracks the view currently being sought; the first null lookup breaks out
      // carrying that name.
      missingId = "ivDeviceIcon";
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(R.id.iv_device_icon);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the root is a LinearLayout.
      return new ItemHouseDeviceInfoBinding((LinearLayout) rootView, ivDeviceIcon, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
