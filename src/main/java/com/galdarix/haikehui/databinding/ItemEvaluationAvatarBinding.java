/*
 * Wraps item_evaluation_avatar, a FrameLayout root around a CircleImageView from
 * com.galdarix.widget. Both inflate overloads route through bind, which finds the avatar by
 * civ_avatar and throws a NullPointerException naming civAvatar when it is absent.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public final class ItemEvaluationAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  private ItemEvaluationAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationAvatarBinding bind(@NonNull View rootView) {
    // The id civ_avatar is shared with ItemCommunityEvaluationBinding; each binding searches only
    // its own root, so the two never collide.
    CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
    if (civAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("civAvatar"));
    }

    // The root must be a FrameLayout; the cast runs only after the avatar check passes.
    return new ItemEvaluationAvatarBinding((FrameLayout) rootView, civAvatar);
  }
}
