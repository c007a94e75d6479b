/*
 * Binds the item_community_evaluation layout, whose RelativeLayout root carries an avatar, five
 * star ImageViews, an estate RelativeLayout with its name, and text views for content, date and
 * name. bind walks the eleven ids in a fixed order and stops at the first absent one, throwing
 * with that field's name. Only when all eleven resolve is the binding built. inflate creates new
 * views, while bind serves a root that already exists.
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

public final class ItemCommunityEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's result is cast to CircleImageView at assignment, so a view of another class under
   * civ_avatar throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * The five star fields are separate views with ids iv_star_a through iv_star_e; nothing here
   * groups them, so code updating them addresses each field.
   */
  @NonNull
  public final ImageView ivStarA;

  @NonNull
  public final ImageView ivStarB;

  @NonNull
  public final ImageView ivStarC;

  @NonNull
  public final ImageView ivStarD;

  @NonNull
  public final ImageView ivStarE;

  @NonNull
  public final RelativeLayout rlEstate;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvEvaluationDate;

  @NonNull
  public final TextView tvName;

  /**
   * Takes all eleven children plus the root, in the same order bind resolves them; adding a view
   * to the layout means extending this signature, the fields and bind together.
   */
  private ItemCommunityEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivStarA, @NonNull ImageView ivStarB,
      @NonNull ImageView ivStarC, @NonNull ImageView ivStarD, @NonNull ImageView ivStarE,
      @NonNull RelativeLayout rlEstate, @NonNull TextView tvEstateName,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvEvaluationDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivStarA = ivStarA;
    this.ivStarB = ivStarB;
    this.ivStarC = ivStarC;
    this.ivStarD = ivStarD;
    this.ivStarE = ivStarE;
    this.rlEstate = rlEstate;
    this.tvEstateName = tvEstateName;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationDate = tvEvaluationDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records the field name; a missing view breaks out to report it.
    String missingId;
    // The label lets a single throw serve all eleven checks: any break jumps past the return
    // straight to the throw, with missingId still holding the name just assigned.
    missingId: {
      missingId = "civAvatar";
      CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      missingId = "ivStarA";
      ImageView ivStarA = rootView.findViewById(R.id.iv_star_a);
      if (ivStarA == null) {
        break missingId;
      }

      missingId = "ivStarB";
      ImageView ivStarB = rootView.findViewById(R.id.iv_star_b);
      if (ivStarB == null) {
        break missingId;
      }

      missingId = "ivStarC";
      ImageView ivStarC = rootView.findViewById(R.id.iv_star_c);
      if (ivStarC == null) {
        break missingId;
      }

      missingId = "ivStarD";
      ImageView ivStarD = rootView.findViewById(R.id.iv_star_d);
      if (ivStarD == null) {
        break missingId;
      }

      missingId = "ivStarE";
      ImageView ivStarE = rootView.findViewById(R.id.iv_star_e);
      if (ivStarE == null) {
        break missingId;
      }

      // Worked case: if iv_star_c through iv_star_e exist but rl_estate does not, missingId is
      // "rlEstate" when the break fires, and the four text views are never searched.
      missingId = "rlEstate";
      RelativeLayout rlEstate = rootView.findViewById(R.id.rl_estate);
      if (rlEstate == null) {
        break missingId;
      }

      missingId = "tvEstateName";
      TextView tvEstateName = rootView.findViewById(R.id.tv_estate_name);
      if (tvEstateName == null) {
        break missingId;
      }

      missingId = "tvEvaluationContent";
      TextView tvEvaluationContent = rootView.findViewById(R.id.tv_evaluation_content);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      missingId = "tvEvaluationDate";
      TextView tvEvaluationDate = rootView.findViewById(R.id.tv_evaluation_date);
      if (tvEvaluationDate == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast; a layout whose top-level view
      // changed type would fail here even with every child present.
      return new ItemCommunityEvaluationBinding((RelativeLayout) rootView, civAvatar, ivStarA,
          ivStarB, ivStarC, ivStarD, ivStarE, rlEstate, tvEstateName, tvEvaluationContent,
          tvEvaluationDate, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
