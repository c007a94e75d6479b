/*
 * Wraps the item_select_house_detail layout, a LinearLayout root with two TextViews, in a typed
 * binding. Both inflate methods end in bind, which looks the TextViews up by id in order and
 * builds an instance only when both exist. A missing one raises a NullPointerException with its
 * field name, and a missing tv_address stops the search before tv_name is tried.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemSelectHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemSelectHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives the creation of layout parameters. Passing false makes inflate return the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.item_select_house_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHouseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast requires the root to be a LinearLayout.
      return new ItemSelectHouseDetailBinding((LinearLayout) rootView, tvAddress, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
