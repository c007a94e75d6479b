/*
 * Binds the activity_my_profile layout to typed fields: name, nickname and phone text, the avatar,
 * the birth and sex rows with their right-hand icons, and the included toolbar. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then hand it to
 * bind. bind resolves thirteen views in field order and builds one immutable object. A missing
 * view throws NullPointerException instead of leaving a null field, so callers can use each field
 * without a null check.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final ImageView ivRightBirth;

  @NonNull
  public final ImageView ivRightSex;

  @NonNull
  public final RelativeLayout rlBirth;

  /**
   * Holds the binding built from the included toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView etName,
      @NonNull EditText etNickname, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivRightAvatar, @NonNull ImageView ivRightBirth,
      @NonNull ImageView ivRightSex, @NonNull RelativeLayout rlBirth,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBirth,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNicknameTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightBirth = ivRightBirth;
    this.ivRightSex = ivRightSex;
    this.rlBirth = rlBirth;
    this.toolbar = toolbar;
    this.tvBirth = tvBirth;
    this.tvNameTitle = tvNameTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below only when
    // requested. A true flag with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below. missingId is set
    // before each lookup, so it always names the view that was not found.
    missingId: {
      missingId = "etName";
      // findViewById is generic and takes the type of the variable, so a view of a different class
      // under et_name throws ClassCastException on this assignment. The same holds for each typed
      // lookup below.
      TextView etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etNickname";
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivRightAvatar";
      ImageView ivRightAvatar = rootView.findViewById(R.id.iv_right_avatar);
      if (ivRightAvatar == null) {
        break missingId;
      }

      missingId = "ivRightBirth";
      ImageView ivRightBirth = rootView.findViewById(R.id.iv_right_birth);
      if (ivRightBirth == null) {
        break missingId;
      }

      missingId = "ivRightSex";
      ImageView ivRightSex = rootView.findViewById(R.id.iv_right_sex);
      if (ivRightSex == null) {
        break missingId;
      }

      missingId = "rlBirth";
      RelativeLayout rlBirth = rootView.findViewById(R.id.rl_birth);
      if (rlBirth == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Only the existence of the toolbar is checked here; the raw view is then wrapped by
      // LayoutToolbarBinding.bind, and the wrapper is what gets stored.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvBirth";
      TextView tvBirth = rootView.findViewById(R.id.tv_birth);
      if (tvBirth == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(R.id.tv_name_title);
      if (tvNameTitle == null) {
        break missingId;
      }

      missingId = "tvNicknameTitle";
      TextView tvNicknameTitle = rootView.findViewById(R.id.tv_nickname_title);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException even after every child was found.
      return new ActivityMyProfileBinding((LinearLayout) rootView, etName, etNickname, ivAvatar,
          ivRightAvatar, ivRightBirth, ivRightSex, rlBirth, binding_toolbar, tvBirth, tvNameTitle,
          tvNicknameTitle, tvPhone, tvSex);
    }
    // For example, if tv_phone alone is missing, the eleven earlier lookups succeed and the
    // message ends in "tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
