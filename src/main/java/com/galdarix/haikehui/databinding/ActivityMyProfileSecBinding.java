/*
 * Binds the activity_my_profile_sec layout to typed profile fields and an included toolbar. It
 * looks up the same ids and field types as ActivityMyProfileBinding, except that the toolbar is
 * wrapped by LayoutToolbar2Binding. Callers go through either inflate overload, which ends in
 * bind, or call bind directly on an existing tree. bind checks each view in field order and either
 * returns a fully populated immutable object or throws NullPointerException naming the first
 * missing field.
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
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;

public final class ActivityMyProfileSecBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as LinearLayout.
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
   * A nested LayoutToolbar2Binding, not a view, so toolbar children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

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
   * Private so bind is the single entry point, and all fields are set after their lookups succeed.
   */
  private ActivityMyProfileSecBinding(@NonNull LinearLayout rootView, @NonNull TextView etName,
      @NonNull EditText etNickname, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivRightAvatar, @NonNull ImageView ivRightBirth,
      @NonNull ImageView ivRightSex, @NonNull RelativeLayout rlBirth,
      @NonNull LayoutToolbar2Binding toolbar, @NonNull TextView tvBirth,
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
  public static ActivityMyProfileSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. The addView below does the attaching and throws NullPointerException if the
    // flag is true but parent is null.
    View root = inflater.inflate(R.layout.activity_my_profile_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileSecBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Every lookup is preceded by setting missingId, so breaking out of this block leaves it
    // holding the name of the view that was not found.
    missingId: {
      missingId = "etName";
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
      // The generic findViewById takes the CircleImageView type from this variable, so another
      // view class under iv_avatar throws ClassCastException here.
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
      // Found as a plain View and then wrapped by LayoutToolbar2Binding.bind; the lookups after it
      // still run only once the toolbar exists.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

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

      // Needs a LinearLayout root; another root type throws ClassCastException at this cast.
      return new ActivityMyProfileSecBinding((LinearLayout) rootView, etName, etNickname, ivAvatar,
          ivRightAvatar, ivRightBirth, ivRightSex, rlBirth, binding_toolbar, tvBirth, tvNameTitle,
          tvNicknameTitle, tvPhone, tvSex);
    }
    // For example, with both rl_birth and tv_sex missing, rlBirth is checked first, so the message
    // ends in "rlBirth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
