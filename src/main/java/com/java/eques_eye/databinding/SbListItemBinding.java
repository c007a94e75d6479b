/*
 * Binds the sb_list_item layout: a LinearLayout root holding a circular avatar view, an inner
 * LinearLayout and three TextViews. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind finds the five children by ID in a fixed order. It throws
 * NullPointerException naming the first child it cannot find. Every field is final and non-null in
 * any binding that bind returns.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.util.circleimage.CircleImageView;
import com.java.eques_eye.R;

public final class SbListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleImageView class imported from a utility package, so the layout must declare
   * that exact view class or a subclass at iv_avatar.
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

  /**
   * Receives only views that bind has already found; nothing is checked here.
   */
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
    // With a null parent the root is not attached and gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. The
    // separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go iv_avatar, ll_back, tv_device, tv_name, then tv_phone, and the first null breaks
    // out of the block. If only tv_name is missing, three lookups succeed, tv_phone is skipped,
    // and the message names tvName.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        missingId = "llBack";
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        missingId = "tvDevice";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      // Runs only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SbListItemBinding((LinearLayout) rootView, ivAvatar, llBack, tvDevice, tvName,
          tvPhone);
    }
    // Only a break reaches this line, so missingId always names the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
