/*
 * Typed access to one item_select_parking_detail layout: a LinearLayout child plus address and
 * name texts under a RelativeLayout root. The inflate overloads hand the inflated root to bind,
 * which looks up llParking, tvAddress and tvName in that order. It constructs the instance only
 * when all three exist and otherwise throws a NullPointerException naming the first one missing.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.property.R;

public final class ItemSelectParkingDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot needs no cast by callers; bind casts the root to this type
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParking;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemSelectParkingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParking, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llParking = llParking;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectParkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectParkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind gets the layout root and not the parent;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectParkingDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "llParking";
      // If ll_parking is absent, this is the first check to fail, so the message names llParking
      // even when the two text views are missing too.
      LinearLayout llParking = (LinearLayout) rootView.findViewById(R.id.ll_parking);
      if (llParking == null) {
        break missingView;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      // The root is cast only after all lookups; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemSelectParkingDetailBinding((RelativeLayout) rootView, llParking, tvAddress,
          tvName);
    }
    // The message uses the field name stored in missingId, e.g. "Missing required view with ID:
    // tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
