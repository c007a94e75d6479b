/*
 * Binds R.layout.item_pending_grant_person, whose root is a RelativeLayout, to typed fields: a
 * CircleImageView, two nested RelativeLayouts and four TextViews. Instances come from inflate,
 * which builds the tree and passes its root to bind, or from bind called directly on an existing
 * root. bind looks up the seven ids in field order and either returns a binding with every field
 * set or throws at the first missing one.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class ItemPendingGrantPersonBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout to fill this, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from com.zalladex.nayun.util.circleimage; the lookup casts to that
   * type, so the view with id iv_avatar must be one.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlGrantPerson;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFamilyMemberType;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances exist only after bind has checked all seven views for null.
   */
  private ItemPendingGrantPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlGrantPerson,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvFamilyMemberType, @NonNull TextView tvIdcard,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlGrantPerson = rlGrantPerson;
    this.rlTop = rlTop;
    this.tvFamilyMemberType = tvFamilyMemberType;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; parent, if
    // given, supplies only its layout params.
    View root = inflater.inflate(R.layout.item_pending_grant_person, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingGrantPersonBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      // missingId is set before each lookup; if iv_avatar and rl_grant_person are found but rl_top
      // is not, the message ends in rlTop.
      missingId = "ivAvatar";
      // findViewById searches rootView and everything below it; a view of the wrong type under
      // this id makes the cast throw ClassCastException.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "rlGrantPerson";
      RelativeLayout rlGrantPerson = (RelativeLayout) rootView.findViewById(R.id.rl_grant_person);
      if (rlGrantPerson == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvFamilyMemberType";
      TextView tvFamilyMemberType = (TextView) rootView.findViewById(R.id.tv_family_member_type);
      if (tvFamilyMemberType == null) {
        break missingId;
      }

      missingId = "tvIdcard";
      TextView tvIdcard = (TextView) rootView.findViewById(R.id.tv_idcard);
      if (tvIdcard == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new ItemPendingGrantPersonBinding((RelativeLayout) rootView, ivAvatar,
          rlGrantPerson, rlTop, tvFamilyMemberType, tvIdcard, tvName, tvPhone);
    }
    // Reached only through a break; the message carries the field name, such as tvIdcard, not the
    // resource id tv_idcard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
