/*
 * Binds the sb_list_item layout: a LinearLayout root containing a CircleImageView avatar, an inner
 * LinearLayout and three TextViews for device, name and phone. inflate turns the layout into views
 * and passes the root to bind, the single place that constructs the binding. All fields are
 * therefore set and final before anyone reads them.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class SbListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the iv_avatar element must be that class or one of its
   * subclasses. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private SbListItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llBack, @NonNull TextView tvDevice, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBack = llBack;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens just below, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.sb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // Each lookup sets missingId first, so a break always reports the view just tried; for
    // example, a missing tv_phone ends with "tvPhone".
    missingView: {
      missingId = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingView;
      }

      missingId = "llBack";
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingView;
      }

      missingId = "tvDevice";
      TextView tvDevice = rootView.findViewById(R.id.tv_device);
      if (tvDevice == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingView;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SbListItemBinding((LinearLayout) rootView, ivAvatar, llBack, tvDevice, tvName,
          tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
