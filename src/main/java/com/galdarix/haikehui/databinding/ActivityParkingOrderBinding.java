/*
 * Binds the parking-order form layout, whose root is a LinearLayout, to a Button, three EditTexts,
 * an ImageView, a RelativeLayout, an included toolbar layout and ten TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind, which resolves the views by id in field
 * order. Partway through, bind wraps the toolbar's root in a LayoutToolbarBinding. It then either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first missing view.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityParkingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * One of three EditText fields, with etContactPhone and etOrderName; the binding gives typed
   * access but adds no input handling of its own.
   */
  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etOrderName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlArriveTime;

  /**
   * A nested binding for the included toolbar layout, not the toolbar view itself; its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCarNumTag;

  @NonNull
  public final TextView tvCarNumTitle;

  @NonNull
  public final TextView tvContactPhoneTag;

  @NonNull
  public final TextView tvContactPhoneTitle;

  @NonNull
  public final TextView tvOrderArrive;

  @NonNull
  public final TextView tvOrderArriveTag;

  @NonNull
  public final TextView tvOrderArriveTitle;

  @NonNull
  public final TextView tvOrderNameTag;

  @NonNull
  public final TextView tvOrderNameTitle;

  @NonNull
  public final TextView tvSelectParking;

  /**
   * Private, so instances come only from bind, whose null checks guarantee every argument; the
   * toolbar argument is the nested binding, not the raw view.
   */
  private ActivityParkingOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull EditText etCarNum, @NonNull EditText etContactPhone, @NonNull EditText etOrderName,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlArriveTime,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCarNumTag,
      @NonNull TextView tvCarNumTitle, @NonNull TextView tvContactPhoneTag,
      @NonNull TextView tvContactPhoneTitle, @NonNull TextView tvOrderArrive,
      @NonNull TextView tvOrderArriveTag, @NonNull TextView tvOrderArriveTitle,
      @NonNull TextView tvOrderNameTag, @NonNull TextView tvOrderNameTitle,
      @NonNull TextView tvSelectParking) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.etCarNum = etCarNum;
    this.etContactPhone = etContactPhone;
    this.etOrderName = etOrderName;
    this.ivArrow = ivArrow;
    this.rlArriveTime = rlArriveTime;
    this.toolbar = toolbar;
    this.tvCarNumTag = tvCarNumTag;
    this.tvCarNumTitle = tvCarNumTitle;
    this.tvContactPhoneTag = tvContactPhoneTag;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvOrderArrive = tvOrderArrive;
    this.tvOrderArriveTag = tvOrderArriveTag;
    this.tvOrderArriveTitle = tvOrderArriveTitle;
    this.tvOrderNameTag = tvOrderNameTag;
    this.tvOrderNameTitle = tvOrderNameTitle;
    this.tvSelectParking = tvSelectParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while parent, if given, still
    // supplies its layout parameters; attachment is left to addView below.
    View root = inflater.inflate(R.layout.activity_parking_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw after the block, leaving missingId set to that view's
    // field name; the return is reached only if all seventeen lookups succeed.
    missingId: {
      missingId = "btnOrder";
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type on assignment. A view of another class under this id throws ClassCastException before
      // the null check.
      Button btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "etCarNum";
      EditText etCarNum = rootView.findViewById(R.id.et_car_num);
      if (etCarNum == null) {
        break missingId;
      }

      missingId = "etContactPhone";
      EditText etContactPhone = rootView.findViewById(R.id.et_contact_phone);
      if (etContactPhone == null) {
        break missingId;
      }

      missingId = "etOrderName";
      EditText etOrderName = rootView.findViewById(R.id.et_order_name);
      if (etOrderName == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "rlArriveTime";
      RelativeLayout rlArriveTime = rootView.findViewById(R.id.rl_arrive_time);
      if (rlArriveTime == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Kept as a plain View because only its root is needed to build the nested binding.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar is found, before the remaining lookups; if a later view is
      // missing, this binding is discarded along with the throw.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvCarNumTag";
      // The ten TextViews below are each required; only the first missing one is reported, so
      // fixing it can expose the next.
      TextView tvCarNumTag = rootView.findViewById(R.id.tv_car_num_tag);
      if (tvCarNumTag == null) {
        break missingId;
      }

      missingId = "tvCarNumTitle";
      TextView tvCarNumTitle = rootView.findViewById(R.id.tv_car_num_title);
      if (tvCarNumTitle == null) {
        break missingId;
      }

      missingId = "tvContactPhoneTag";
      TextView tvContactPhoneTag = rootView.findViewById(R.id.tv_contact_phone_tag);
      if (tvContactPhoneTag == null) {
        break missingId;
      }

      missingId = "tvContactPhoneTitle";
      TextView tvContactPhoneTitle = rootView.findViewById(R.id.tv_contact_phone_title);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvOrderArrive";
      TextView tvOrderArrive = rootView.findViewById(R.id.tv_order_arrive);
      if (tvOrderArrive == null) {
        break missingId;
      }

      missingId = "tvOrderArriveTag";
      TextView tvOrderArriveTag = rootView.findViewById(R.id.tv_order_arrive_tag);
      if (tvOrderArriveTag == null) {
        break missingId;
      }

      missingId = "tvOrderArriveTitle";
      TextView tvOrderArriveTitle = rootView.findViewById(R.id.tv_order_arrive_title);
      if (tvOrderArriveTitle == null) {
        break missingId;
      }

      missingId = "tvOrderNameTag";
      TextView tvOrderNameTag = rootView.findViewById(R.id.tv_order_name_tag);
      if (tvOrderNameTag == null) {
        break missingId;
      }

      missingId = "tvOrderNameTitle";
      TextView tvOrderNameTitle = rootView.findViewById(R.id.tv_order_name_title);
      if (tvOrderNameTitle == null) {
        break missingId;
      }

      missingId = "tvSelectParking";
      TextView tvSelectParking = rootView.findViewById(R.id.tv_select_parking);
      if (tvSelectParking == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type throws
      // ClassCastException even when every child was found.
      return new ActivityParkingOrderBinding((LinearLayout) rootView, btnOrder, etCarNum,
          etContactPhone, etOrderName, ivArrow, rlArriveTime, binding_toolbar, tvCarNumTag,
          tvCarNumTitle, tvContactPhoneTag, tvContactPhoneTitle, tvOrderArrive, tvOrderArriveTag,
          tvOrderArriveTitle, tvOrderNameTag, tvOrderNameTitle, tvSelectParking);
    }
    // Example: with btn_order, the three inputs, iv_arrow and rl_arrive_time present but no
    // R.id.toolbar, the message is "Missing required view with ID: toolbar" and no TextView is
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
