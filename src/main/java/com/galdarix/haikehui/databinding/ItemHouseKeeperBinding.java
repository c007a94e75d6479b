/*
 * Wraps one inflated item_house_keeper row, whose root is a RelativeLayout, and holds typed
 * references to its six children, two of them custom view types. The inflate overloads build the
 * tree and pass it to bind. bind looks the children up in a fixed order and builds the binding
 * only when all six are found; otherwise it throws with the first missing name.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.util.rotateview.RotateTextView;

public final class ItemHouseKeeperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivKeeperTag;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSatisfiedPercent;

  @NonNull
  public final RotateTextView tvStatus;

  private ItemHouseKeeperBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivKeeperTag, @NonNull ImageView ivMsg,
      @NonNull TextView tvName, @NonNull TextView tvSatisfiedPercent,
      @NonNull RotateTextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivKeeperTag = ivKeeperTag;
    this.ivMsg = ivMsg;
    this.tvName = tvName;
    this.tvSatisfiedPercent = tvSatisfiedPercent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still supplies
    // layout parameters, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_house_keeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeeperBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its view's name before the lookup, so a null result breaks out of this
    // block carrying that name to the throw.
    missingId: {
      missingId = "ivAvatar";
      // The cast throws ClassCastException if the view with this ID has another type; the same
      // holds for the RotateTextView lookup below.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivKeeperTag";
      ImageView ivKeeperTag = (ImageView) rootView.findViewById(R.id.iv_keeper_tag);
      if (ivKeeperTag == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = (ImageView) rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSatisfiedPercent";
      TextView tvSatisfiedPercent = (TextView) rootView.findViewById(R.id.tv_satisfied_percent);
      if (tvSatisfiedPercent == null) {
        break missingId;
      }

      missingId = "tvStatus";
      RotateTextView tvStatus = (RotateTextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemHouseKeeperBinding((RelativeLayout) rootView, ivAvatar, ivKeeperTag, ivMsg,
          tvName, tvSatisfiedPercent, tvStatus);
    }
    // For example, a layout missing only tv_satisfied_percent passes the first four checks and
    // yields a message ending in tvSatisfiedPercent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
