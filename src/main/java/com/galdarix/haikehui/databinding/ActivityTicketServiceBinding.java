/*
 * Gives typed access to the activity_ticket_service layout: four RelativeLayout rows, four
 * TextViews and the toolbar binding. The inflate overloads inflate that layout and hand the root
 * to bind, and bind may also be called on a root inflated elsewhere. bind checks nine ids one
 * after another. It either returns a holder whose view fields are all non-null or throws naming
 * the first absent one.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityTicketServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBusTicket;

  @NonNull
  public final RelativeLayout rlPlaneTicket;

  @NonNull
  public final RelativeLayout rlScenicTicket;

  @NonNull
  public final RelativeLayout rlTrainTicket;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBusTicket;

  @NonNull
  public final TextView tvPlaneTicket;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvTrainTicket;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ActivityTicketServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBusTicket, @NonNull RelativeLayout rlPlaneTicket,
      @NonNull RelativeLayout rlScenicTicket, @NonNull RelativeLayout rlTrainTicket,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBusTicket,
      @NonNull TextView tvPlaneTicket, @NonNull TextView tvRent, @NonNull TextView tvTrainTicket) {
    this.rootView = rootView;
    this.rlBusTicket = rlBusTicket;
    this.rlPlaneTicket = rlPlaneTicket;
    this.rlScenicTicket = rlScenicTicket;
    this.rlTrainTicket = rlTrainTicket;
    this.toolbar = toolbar;
    this.tvBusTicket = tvBusTicket;
    this.tvPlaneTicket = tvPlaneTicket;
    this.tvRent = tvRent;
    this.tvTrainTicket = tvTrainTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params while attachToRoot stays false; the manual addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketServiceBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before looking it up; a null result breaks out of the block
    // to the throw, skipping all later lookups.
    missingId: {
      missingId = "rlBusTicket";
      RelativeLayout rlBusTicket = rootView.findViewById(R.id.rl_bus_ticket);
      if (rlBusTicket == null) {
        break missingId;
      }

      missingId = "rlPlaneTicket";
      RelativeLayout rlPlaneTicket = rootView.findViewById(R.id.rl_plane_ticket);
      if (rlPlaneTicket == null) {
        break missingId;
      }

      missingId = "rlScenicTicket";
      RelativeLayout rlScenicTicket = rootView.findViewById(R.id.rl_scenic_ticket);
      if (rlScenicTicket == null) {
        break missingId;
      }

      missingId = "rlTrainTicket";
      RelativeLayout rlTrainTicket = rootView.findViewById(R.id.rl_train_ticket);
      if (rlTrainTicket == null) {
        break missingId;
      }

      // The toolbar is the fifth check: if the four rows exist but toolbar does not, the message
      // ends in toolbar and the four TextViews are never looked up.
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvBusTicket";
      TextView tvBusTicket = rootView.findViewById(R.id.tv_bus_ticket);
      if (tvBusTicket == null) {
        break missingId;
      }

      missingId = "tvPlaneTicket";
      TextView tvPlaneTicket = rootView.findViewById(R.id.tv_plane_ticket);
      if (tvPlaneTicket == null) {
        break missingId;
      }

      // The name stored in missingId is the field name, which differs from the resource id, e.g.
      // tvRent for tv_rent.
      missingId = "tvRent";
      TextView tvRent = rootView.findViewById(R.id.tv_rent);
      if (tvRent == null) {
        break missingId;
      }

      missingId = "tvTrainTicket";
      TextView tvTrainTicket = rootView.findViewById(R.id.tv_train_ticket);
      if (tvTrainTicket == null) {
        break missingId;
      }

      // All nine lookups succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityTicketServiceBinding((LinearLayout) rootView, rlBusTicket, rlPlaneTicket,
          rlScenicTicket, rlTrainTicket, binding_toolbar, tvBusTicket, tvPlaneTicket, tvRent,
          tvTrainTicket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
