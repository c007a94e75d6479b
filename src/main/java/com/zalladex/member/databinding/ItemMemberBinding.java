/*
 * Binds the item_member layout, whose root is a RelativeLayout, to six typed child views, one of
 * them a CircleImageView. inflate builds the tree and always hands it to bind. bind checks the
 * views in field order and constructs the binding only when all of them exist. The first absent
 * view makes bind throw a NullPointerException with that field's name.
 */
package com.zalladex.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.member.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class ItemMemberBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, not a child looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view with this ID must be that type for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDelete, @NonNull TextView tvIdcard,
      @NonNull TextView tvMemberType, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlTop = rlTop;
    this.tvDelete = tvDelete;
    this.tvIdcard = tvIdcard;
    this.tvMemberType = tvMemberType;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step. parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // The generic findViewById result is cast on assignment. A view with this ID of another type
      // throws ClassCastException instead of being reported as missing.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      missingId = "tvIdcard";
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      missingId = "tvMemberType";
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      missingId = "tvNamePhone";
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemMemberBinding((RelativeLayout) rootView, ivAvatar, rlTop, tvDelete, tvIdcard,
          tvMemberType, tvNamePhone);
    }
    // Reached only via a break, so missingId names the first absent view, for example tvDelete
    // when tv_delete is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
