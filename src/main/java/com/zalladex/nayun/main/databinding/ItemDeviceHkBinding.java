/*
 * Binds the item_device_hk card layout: a CardView root with two images and one text view, kept as
 * final fields. inflate creates the tree and passes it to bind, which checks the three children by
 * ID before calling the private constructor.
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

public final class ItemDeviceHkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceScene;

  @NonNull
  public final ImageView ivSxt;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceHkBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceScene,
      @NonNull ImageView ivSxt, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceScene = ivDeviceScene;
    this.ivSxt = ivSxt;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching via addView after inflating keeps the returned binding rooted at the card itself. A
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemDeviceHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // Checks run in the order ivDeviceScene, ivSxt, tvDeviceName; the first null breaks out to the
    // throw with that field's name.
    missingId: {
      missingView = "ivDeviceScene";
      ImageView ivDeviceScene = rootView.findViewById(R.id.iv_device_scene);
      if (ivDeviceScene == null) {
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

      // Reached only when all three lookups are non-null. The cast fails with ClassCastException
      // if the root is not a CardView.
      return new ItemDeviceHkBinding((CardView) rootView, ivDeviceScene, ivSxt, tvDeviceName);
    }
    // Example: if only R.id.iv_sxt is absent, the message is "Missing required view with ID:
    // ivSxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
