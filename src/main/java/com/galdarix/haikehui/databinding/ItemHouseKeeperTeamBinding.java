/*
 * Binds the item_house_keeper_team layout to eight typed child-view fields under a RelativeLayout
 * root. inflate builds the view tree and hands it to bind, which looks up each child by ID in a
 * fixed order and stops at the first one that is absent. The returned instance holds only final
 * references, so it stays valid for as long as the inflated tree is kept and can be reused to
 * update the same row. Every field is declared non-null because bind refuses to build a holder
 * with any view missing.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.util.rotateview.RotateTextView;

/**
 * @noinspection ALL
 */
public final class ItemHouseKeeperTeamBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot returns it typed as RelativeLayout, matching the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivKeeperTag;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llSatisfied;

  @NonNull
  public final TextView tvMonthEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSatisfiedPercent;

  /**
   * Typed as RotateTextView from an external utility package, so a layout that declares a plain
   * TextView under tv_status makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final RotateTextView tvStatus;

  private ItemHouseKeeperTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivKeeperTag, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llSatisfied, @NonNull TextView tvMonthEvaluate,
      @NonNull TextView tvName, @NonNull TextView tvSatisfiedPercent,
      @NonNull RotateTextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivKeeperTag = ivKeeperTag;
    this.ivMsg = ivMsg;
    this.llSatisfied = llSatisfied;
    this.tvMonthEvaluate = tvMonthEvaluate;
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
  public static ItemHouseKeeperTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the item is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeeperTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here; attachment happens only in the addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_house_keeper_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeeperTeamBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first null throws NullPointerException naming the field;
    // for example a layout lacking iv_msg fails after ivAvatar and ivKeeperTag were found, and no
    // holder is returned.
    CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(R.id.iv_avatar);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivAvatar"));
    }

    ImageView ivKeeperTag = (ImageView) rootView.findViewById(R.id.iv_keeper_tag);
    if (ivKeeperTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivKeeperTag"));
    }

    ImageView ivMsg = (ImageView) rootView.findViewById(R.id.iv_msg);
    if (ivMsg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivMsg"));
    }

    LinearLayout llSatisfied = (LinearLayout) rootView.findViewById(R.id.ll_satisfied);
    if (llSatisfied == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llSatisfied"));
    }

    TextView tvMonthEvaluate = (TextView) rootView.findViewById(R.id.tv_month_evaluate);
    if (tvMonthEvaluate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvMonthEvaluate"));
    }

    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    TextView tvSatisfiedPercent = (TextView) rootView.findViewById(R.id.tv_satisfied_percent);
    if (tvSatisfiedPercent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSatisfiedPercent"));
    }

    RotateTextView tvStatus = (RotateTextView) rootView.findViewById(R.id.tv_status);
    if (tvStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvStatus"));
    }

    // Requires the layout's top view to be a RelativeLayout; any other root type throws
    // ClassCastException here, after all eight children were already found.
    return new ItemHouseKeeperTeamBinding((RelativeLayout) rootView, ivAvatar, ivKeeperTag, ivMsg,
        llSatisfied, tvMonthEvaluate, tvName, tvSatisfiedPercent, tvStatus);
  }
}
