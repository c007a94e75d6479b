/*
 * Binds the item_device_lecheng card layout, exposing three images and a text view alongside the
 * CardView root. inflate builds the tree without attaching and adds it to parent only when asked.
 * bind then resolves the four children by ID, failing on the first absent one.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class ItemDeviceLechengBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceScene;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSxt;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The three ImageView parameters come in a row, and bind must pass them in this same order,
   * since swapping two would still compile.
   */
  private ItemDeviceLechengBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceScene,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSxt, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceScene = ivDeviceScene;
    this.ivSetting = ivSetting;
    this.ivSxt = ivSxt;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_lecheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLechengBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // Checks run in the order ivDeviceScene, ivSetting, ivSxt, tvDeviceName.
    missingId: {
      missingView = "ivDeviceScene";
      ImageView ivDeviceScene = rootView.findViewById(R.id.iv_device_scene);
      if (ivDeviceScene == null) {
        break missingId;
      }

      missingView = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingView = "ivSxt";
      ImageView ivSxt = rootView.findViewById(R.id.iv_sxt);
      if (ivSxt == null) {
        break missingId;
      }

      missingView = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemDeviceLechengBinding((CardView) rootView, ivDeviceScene, ivSetting, ivSxt,
          tvDeviceName);
    }
    // Example: with iv_setting and iv_sxt both absent, the message names ivSetting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
