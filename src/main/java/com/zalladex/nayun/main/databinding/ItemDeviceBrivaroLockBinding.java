/*
 * Gives typed access to the item_device_brivaro_lock layout: a CardView root with two images and
 * two text views. Callers either inflate the layout through an inflate overload or pass an
 * existing tree to bind. Both paths end in bind, which resolves the four children by ID before
 * building the binding.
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

/**
 * Binding for R.layout.item_device_brivaro_lock. Its fields are set once in the private constructor
 * and never replaced.
 */
public final class ItemDeviceBrivaroLockBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The View passed to bind is cast to CardView only after
   * all four children are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBrivaroLock;

  @NonNull
  public final ImageView ivBrivaroLockCharge;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceBrivaroLockBinding(@NonNull CardView rootView, @NonNull ImageView ivBrivaroLock,
      @NonNull ImageView ivBrivaroLockCharge, @NonNull TextView tvBattery,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivBrivaroLock = ivBrivaroLock;
    this.ivBrivaroLockCharge = ivBrivaroLockCharge;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build the root's layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ItemDeviceBrivaroLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build the root's layout params from
   * parent while leaving attachment to this method. Calling with attachToParent true and a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemDeviceBrivaroLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_brivaro_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBrivaroLockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    missingId: {
      // The order of these lookups decides which field is reported when several are missing:
      // ivBrivaroLock is reported before ivBrivaroLockCharge.
      missingView = "ivBrivaroLock";
      ImageView ivBrivaroLock = rootView.findViewById(R.id.iv_brivaro_lock);
      if (ivBrivaroLock == null) {
        break missingId;
      }

      missingView = "ivBrivaroLockCharge";
      ImageView ivBrivaroLockCharge = rootView.findViewById(R.id.iv_brivaro_lock_charge);
      if (ivBrivaroLockCharge == null) {
        break missingId;
      }

      missingView = "tvBattery";
      TextView tvBattery = rootView.findViewById(R.id.tv_battery);
      if (tvBattery == null) {
        break missingId;
      }

      missingView = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemDeviceBrivaroLockBinding((CardView) rootView, ivBrivaroLock, ivBrivaroLockCharge,
          tvBattery, tvDeviceName);
    }
    // Example: a tree with iv_brivaro_lock present but iv_brivaro_lock_charge absent gives
    // "Missing required view with ID: ivBrivaroLockCharge".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
