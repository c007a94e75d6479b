/*
 * Gives typed access to the eleven required views of the activity_entrance_guard layout, with no
 * nested bindings. The inflate overloads build the tree and delegate to bind. bind searches
 * rootView's whole subtree for each ID in declaration order and stops at the first absent one. The
 * resulting instance holds final references and exposes the LinearLayout root through getRoot.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ActivityEntranceGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apartmentImgDropdown;

  @NonNull
  public final TextView apartmentTitle;

  @NonNull
  public final LinearLayout apartmentTitleContainer;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imagBg1;

  @NonNull
  public final ImageView imagBg2;

  @NonNull
  public final TextView lockDetailMsg;

  @NonNull
  public final TextView lockTitle;

  @NonNull
  public final ImageView lockZxingCode;

  @NonNull
  public final RecyclerView recyclOpen;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View sysbarArea;

  private ActivityEntranceGuardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apartmentImgDropdown, @NonNull TextView apartmentTitle,
      @NonNull LinearLayout apartmentTitleContainer, @NonNull Button btnClose,
      @NonNull ImageView imagBg1, @NonNull ImageView imagBg2, @NonNull TextView lockDetailMsg,
      @NonNull TextView lockTitle, @NonNull ImageView lockZxingCode,
      @NonNull RecyclerView recyclOpen, @NonNull View sysbarArea) {
    this.rootView = rootView;
    this.apartmentImgDropdown = apartmentImgDropdown;
    this.apartmentTitle = apartmentTitle;
    this.apartmentTitleContainer = apartmentTitleContainer;
    this.btnClose = btnClose;
    this.imagBg1 = imagBg1;
    this.imagBg2 = imagBg2;
    this.lockDetailMsg = lockDetailMsg;
    this.lockTitle = lockTitle;
    this.lockZxingCode = lockZxingCode;
    this.recyclOpen = recyclOpen;
    this.sysbarArea = sysbarArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntranceGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntranceGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, only by the addView call below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_entrance_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntranceGuardBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // missingId is reset before every lookup, so on a break it names the failing view. For
    // example, if the first six are present but lock_detail_msg is absent, the loop stops with
    // "lockDetailMsg" and the four later views are not searched.
    missingId: {
      id = R.id.apartment_img_dropdown;
      missingId = "apartmentImgDropdown";
      ImageView apartmentImgDropdown = rootView.findViewById(id);
      if (apartmentImgDropdown == null) {
        break missingId;
      }

      id = R.id.apartment_title;
      missingId = "apartmentTitle";
      TextView apartmentTitle = rootView.findViewById(id);
      if (apartmentTitle == null) {
        break missingId;
      }

      id = R.id.apartment_title_container;
      missingId = "apartmentTitleContainer";
      LinearLayout apartmentTitleContainer = rootView.findViewById(id);
      if (apartmentTitleContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      missingId = "btnClose";
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imag_bg1;
      missingId = "imagBg1";
      ImageView imagBg1 = rootView.findViewById(id);
      if (imagBg1 == null) {
        break missingId;
      }

      id = R.id.imag_bg2;
      missingId = "imagBg2";
      ImageView imagBg2 = rootView.findViewById(id);
      if (imagBg2 == null) {
        break missingId;
      }

      id = R.id.lock_detail_msg;
      missingId = "lockDetailMsg";
      TextView lockDetailMsg = rootView.findViewById(id);
      if (lockDetailMsg == null) {
        break missingId;
      }

      id = R.id.lock_title;
      missingId = "lockTitle";
      TextView lockTitle = rootView.findViewById(id);
      if (lockTitle == null) {
        break missingId;
      }

      id = R.id.lock_zxing_code;
      missingId = "lockZxingCode";
      ImageView lockZxingCode = rootView.findViewById(id);
      if (lockZxingCode == null) {
        break missingId;
      }

      id = R.id.recycl_open;
      missingId = "recyclOpen";
      RecyclerView recyclOpen = rootView.findViewById(id);
      if (recyclOpen == null) {
        break missingId;
      }

      id = R.id.sysbar_area;
      missingId = "sysbarArea";
      View sysbarArea = rootView.findViewById(id);
      if (sysbarArea == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null. The cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityEntranceGuardBinding((LinearLayout) rootView, apartmentImgDropdown,
          apartmentTitle, apartmentTitleContainer, btnClose, imagBg1, imagBg2, lockDetailMsg,
          lockTitle, lockZxingCode, recyclOpen, sysbarArea);
    }
    // The exception type is NullPointerException even though nothing was dereferenced. The message
    // ends with the field name held in missingId, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
