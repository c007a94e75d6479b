/*
 * Holds references to the fourteen text views of the item_visitor_pass layout. They come in seven
 * name pairs, a value view and a matching Title view, for car number, order address, order name,
 * order phone, parking name, parking order and visit time. inflate builds the tree and calls bind,
 * which resolves the fourteen IDs in field order and calls the private constructor only when every
 * one is found. Any gap raises NullPointerException naming the first absent field. Instances are
 * immutable and expose the views directly, along with the LinearLayout root.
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

public final class ItemVisitorPassBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each value field and its Title counterpart are distinct views with separate IDs. bind looks
   * them up back to back, in the same order as these declarations.
   */
  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNumTitle;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressTitle;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNameTitle;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderPhoneTitle;

  @NonNull
  public final TextView tvParkingName;

  @NonNull
  public final TextView tvParkingNameTitle;

  @NonNull
  public final TextView tvParkingOrder;

  @NonNull
  public final TextView tvParkingOrderTitle;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeTitle;

  /**
   * Fourteen TextView parameters of the same type. Their order must match the argument order at
   * the call in bind, since the compiler cannot catch a swap.
   */
  private ItemVisitorPassBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarNumTitle, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderAddressTitle, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNameTitle, @NonNull TextView tvOrderPhone,
      @NonNull TextView tvOrderPhoneTitle, @NonNull TextView tvParkingName,
      @NonNull TextView tvParkingNameTitle, @NonNull TextView tvParkingOrder,
      @NonNull TextView tvParkingOrderTitle, @NonNull TextView tvVisitTime,
      @NonNull TextView tvVisitTimeTitle) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTitle = tvCarNumTitle;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressTitle = tvOrderAddressTitle;
    this.tvOrderName = tvOrderName;
    this.tvOrderNameTitle = tvOrderNameTitle;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderPhoneTitle = tvOrderPhoneTitle;
    this.tvParkingName = tvParkingName;
    this.tvParkingNameTitle = tvParkingNameTitle;
    this.tvParkingOrder = tvParkingOrder;
    this.tvParkingOrderTitle = tvParkingOrderTitle;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeTitle = tvVisitTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.item_visitor_pass, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the inflated root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Lookups stop at the first absent ID and later IDs are not checked. A layout missing several
    // views therefore reports only the earliest one in this order.
    missingId: {
      missingId = "tvCarNum";
      TextView tvCarNum = rootView.findViewById(R.id.tv_car_num);
      if (tvCarNum == null) {
        break missingId;
      }

      missingId = "tvCarNumTitle";
      TextView tvCarNumTitle = rootView.findViewById(R.id.tv_car_num_title);
      if (tvCarNumTitle == null) {
        break missingId;
      }

      missingId = "tvOrderAddress";
      TextView tvOrderAddress = rootView.findViewById(R.id.tv_order_address);
      if (tvOrderAddress == null) {
        break missingId;
      }

      missingId = "tvOrderAddressTitle";
      TextView tvOrderAddressTitle = rootView.findViewById(R.id.tv_order_address_title);
      if (tvOrderAddressTitle == null) {
        break missingId;
      }

      missingId = "tvOrderName";
      TextView tvOrderName = rootView.findViewById(R.id.tv_order_name);
      if (tvOrderName == null) {
        break missingId;
      }

      missingId = "tvOrderNameTitle";
      TextView tvOrderNameTitle = rootView.findViewById(R.id.tv_order_name_title);
      if (tvOrderNameTitle == null) {
        break missingId;
      }

      missingId = "tvOrderPhone";
      TextView tvOrderPhone = rootView.findViewById(R.id.tv_order_phone);
      if (tvOrderPhone == null) {
        break missingId;
      }

      missingId = "tvOrderPhoneTitle";
      TextView tvOrderPhoneTitle = rootView.findViewById(R.id.tv_order_phone_title);
      if (tvOrderPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvParkingName";
      TextView tvParkingName = rootView.findViewById(R.id.tv_parking_name);
      if (tvParkingName == null) {
        break missingId;
      }

      missingId = "tvParkingNameTitle";
      TextView tvParkingNameTitle = rootView.findViewById(R.id.tv_parking_name_title);
      if (tvParkingNameTitle == null) {
        break missingId;
      }

      missingId = "tvParkingOrder";
      TextView tvParkingOrder = rootView.findViewById(R.id.tv_parking_order);
      if (tvParkingOrder == null) {
        break missingId;
      }

      missingId = "tvParkingOrderTitle";
      TextView tvParkingOrderTitle = rootView.findViewById(R.id.tv_parking_order_title);
      if (tvParkingOrderTitle == null) {
        break missingId;
      }

      missingId = "tvVisitTime";
      TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
      if (tvVisitTime == null) {
        break missingId;
      }

      missingId = "tvVisitTimeTitle";
      TextView tvVisitTimeTitle = rootView.findViewById(R.id.tv_visit_time_title);
      if (tvVisitTimeTitle == null) {
        break missingId;
      }

      // All fourteen lookups passed. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemVisitorPassBinding((LinearLayout) rootView, tvCarNum, tvCarNumTitle,
          tvOrderAddress, tvOrderAddressTitle, tvOrderName, tvOrderNameTitle, tvOrderPhone,
          tvOrderPhoneTitle, tvParkingName, tvParkingNameTitle, tvParkingOrder, tvParkingOrderTitle,
          tvVisitTime, tvVisitTimeTitle);
    }
    // Example: if only tv_parking_order is missing, the first ten lookups succeed and the eleventh
    // fails, so the message ends in tvParkingOrder. tvParkingOrderTitle, tvVisitTime and
    // tvVisitTimeTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
