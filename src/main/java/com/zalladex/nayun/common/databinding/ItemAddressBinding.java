/*
 * Binds the item_address layout, exposing its root LinearLayout and one text view found by ID.
 * inflate produces the view tree and bind validates and wraps it, so the same bind path serves
 * freshly inflated views and trees a caller already holds. A missing child or a root of another
 * type stops construction with an exception rather than yielding a partial holder.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseAddressName;

  private ItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseAddressName) {
    this.rootView = rootView;
    this.houseAddressName = houseAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout params. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below, which reports
    // "houseAddressName" as the missing view.
    missingId: {
      id = R.id.house_address_name;
      missingId = "houseAddressName";
      TextView houseAddressName = (TextView) rootView.findViewById(id);
      if (houseAddressName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAddressBinding((LinearLayout) rootView, houseAddressName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
