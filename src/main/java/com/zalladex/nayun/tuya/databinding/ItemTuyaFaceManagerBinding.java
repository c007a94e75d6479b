/*
 * Binds R.layout.item_tuya_face_manager, a LinearLayout root holding an avatar ImageView, a nested
 * LinearLayout and five TextViews, to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the seven ids in field order. bind either returns a binding whose
 * fields are all non-null or throws at the first missing id.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class ItemTuyaFaceManagerBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTuyaFace;

  @NonNull
  public final TextView tvFingerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private ItemTuyaFaceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTuyaFace, @NonNull TextView tvFingerName, @NonNull TextView tvName,
      @NonNull TextView tvOperatorName, @NonNull TextView tvType, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTuyaFace = llTuyaFace;
    this.tvFingerName = tvFingerName;
    this.tvName = tvName;
    this.tvOperatorName = tvOperatorName;
    this.tvType = tvType;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaFaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaFaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, when given, only supplies layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_tuya_face_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaFaceManagerBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      // missingId is updated before each lookup; with iv_avatar present but ll_tuya_face missing,
      // the exception names llTuyaFace.
      missingId = "ivAvatar";
      // R.id.iv_avatar is also looked up by ItemPendingGrantPersonBinding, which casts it to
      // CircleImageView; here any ImageView satisfies the cast.
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llTuyaFace";
      LinearLayout llTuyaFace = (LinearLayout) rootView.findViewById(R.id.ll_tuya_face);
      if (llTuyaFace == null) {
        break missingId;
      }

      missingId = "tvFingerName";
      TextView tvFingerName = (TextView) rootView.findViewById(R.id.tv_finger_name);
      if (tvFingerName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOperatorName";
      TextView tvOperatorName = (TextView) rootView.findViewById(R.id.tv_operator_name);
      if (tvOperatorName == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvUserId";
      TextView tvUserId = (TextView) rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all seven views were found, in the order ivAvatar, llTuyaFace,
      // tvFingerName, tvName, tvOperatorName, tvType, tvUserId.
      return new ItemTuyaFaceManagerBinding((LinearLayout) rootView, ivAvatar, llTuyaFace,
          tvFingerName, tvName, tvOperatorName, tvType, tvUserId);
    }
    // Reached only through a break; a missing tv_user_id, for example, gives a message ending in
    // tvUserId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
