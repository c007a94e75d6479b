/*
 * Binds the item_device_eye card layout, which has two images and six text views, and exposes each
 * as a final field next to the CardView root. The inflate overloads create the tree and hand it to
 * bind. bind walks the eight IDs in declaration order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing field.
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

public final class ItemDeviceEyeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSxt;

  @NonNull
  public final TextView tvBodyCheck;

  @NonNull
  public final TextView tvCurrentBattery;

  @NonNull
  public final TextView tvCurrentBatteryTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvWatch;

  /**
   * The nine parameters follow the field order, and bind passes them by position. Six of them are
   * TextView, so a swapped pair would still compile; any reordering here must be matched in the
   * call in bind.
   */
  private ItemDeviceEyeBinding(@NonNull CardView rootView, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSxt, @NonNull TextView tvBodyCheck, @NonNull TextView tvCurrentBattery,
      @NonNull TextView tvCurrentBatteryTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOnline, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.ivSxt = ivSxt;
    this.tvBodyCheck = tvBodyCheck;
    this.tvCurrentBattery = tvCurrentBattery;
    this.tvCurrentBatteryTitle = tvCurrentBatteryTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvOnline = tvOnline;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root gets layout params, and attachment happens afterwards, so
   * the return value stays the CardView root. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDeviceEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceEyeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // With eight lookups in sequence, a tree missing both tv_online and tv_watch reports only
    // tvOnline, the earlier one.
    missingId: {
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

      missingView = "tvBodyCheck";
      TextView tvBodyCheck = rootView.findViewById(R.id.tv_body_check);
      if (tvBodyCheck == null) {
        break missingId;
      }

      missingView = "tvCurrentBattery";
      TextView tvCurrentBattery = rootView.findViewById(R.id.tv_current_battery);
      if (tvCurrentBattery == null) {
        break missingId;
      }

      missingView = "tvCurrentBatteryTitle";
      TextView tvCurrentBatteryTitle = rootView.findViewById(R.id.tv_current_battery_title);
      if (tvCurrentBatteryTitle == null) {
        break missingId;
      }

      missingView = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingView = "tvOnline";
      TextView tvOnline = rootView.findViewById(R.id.tv_online);
      if (tvOnline == null) {
        break missingId;
      }

      missingView = "tvWatch";
      TextView tvWatch = rootView.findViewById(R.id.tv_watch);
      if (tvWatch == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so a root of another type throws
      // ClassCastException only once all children exist.
      return new ItemDeviceEyeBinding((CardView) rootView, ivSetting, ivSxt, tvBodyCheck,
          tvCurrentBattery, tvCurrentBatteryTitle, tvDeviceName, tvOnline, tvWatch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
