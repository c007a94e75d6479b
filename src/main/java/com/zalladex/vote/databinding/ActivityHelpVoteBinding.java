/*
 * Gives typed access to the views of the activity_help_vote layout: a button, three text inputs,
 * front and back image frames each with add and delete icons, a house-info row, the shared toolbar
 * and a set of title, tag and name labels. Either inflate the layout and let it call bind, or call
 * bind directly on a view tree that already holds it. bind finds every required view by ID and, on
 * the first one that is absent, throws one exception naming it. The result keeps final references
 * to those views, and getRoot hands back the tree's top LinearLayout.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;

/**
 * Holds no state beyond the view references captured when bind succeeds and does not follow later
 * changes to the tree, so a view removed afterward is still referenced here.
 */
public final class ActivityHelpVoteBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the given root to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final EditText etOwnerIdcard;

  @NonNull
  public final EditText etOwnerTel;

  @NonNull
  public final FrameLayout flIdCardBack;

  @NonNull
  public final FrameLayout flIdCardFront;

  @NonNull
  public final ImageView ivEstate;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardBackAdd;

  @NonNull
  public final ImageView ivIdCardBackDel;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardFrontAdd;

  @NonNull
  public final ImageView ivIdCardFrontDel;

  @NonNull
  public final RelativeLayout rlHouseInfo;

  /**
   * Not a View but a nested binding, so the toolbar's own child views are reached through this
   * object rather than looked up by this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvEstateTag;

  @NonNull
  public final TextView tvEstateTitle;

  @NonNull
  public final TextView tvHouseTag;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvIdcardTag;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvTelphoneTag;

  @NonNull
  public final TextView tvTelphoneTitle;

  private ActivityHelpVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etHouseName, @NonNull EditText etOwnerIdcard,
      @NonNull EditText etOwnerTel, @NonNull FrameLayout flIdCardBack,
      @NonNull FrameLayout flIdCardFront, @NonNull ImageView ivEstate,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardBackAdd,
      @NonNull ImageView ivIdCardBackDel, @NonNull ImageView ivIdCardFront,
      @NonNull ImageView ivIdCardFrontAdd, @NonNull ImageView ivIdCardFrontDel,
      @NonNull RelativeLayout rlHouseInfo, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEstateName, @NonNull TextView tvEstateTag,
      @NonNull TextView tvEstateTitle, @NonNull TextView tvHouseTag,
      @NonNull TextView tvHouseTitle, @NonNull TextView tvIdCardBack,
      @NonNull TextView tvIdCardFront, @NonNull TextView tvIdcardTag,
      @NonNull TextView tvIdcardTitle, @NonNull TextView tvTelphoneTag,
      @NonNull TextView tvTelphoneTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etHouseName = etHouseName;
    this.etOwnerIdcard = etOwnerIdcard;
    this.etOwnerTel = etOwnerTel;
    this.flIdCardBack = flIdCardBack;
    this.flIdCardFront = flIdCardFront;
    this.ivEstate = ivEstate;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackAdd = ivIdCardBackAdd;
    this.ivIdCardBackDel = ivIdCardBackDel;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontAdd = ivIdCardFrontAdd;
    this.ivIdCardFrontDel = ivIdCardFrontDel;
    this.rlHouseInfo = rlHouseInfo;
    this.toolbar = toolbar;
    this.tvEstateName = tvEstateName;
    this.tvEstateTag = tvEstateTag;
    this.tvEstateTitle = tvEstateTitle;
    this.tvHouseTag = tvHouseTag;
    this.tvHouseTitle = tvHouseTitle;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIdcardTag = tvIdcardTag;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvTelphoneTag = tvTelphoneTag;
    this.tvTelphoneTitle = tvTelphoneTitle;
  }

  /**
   * Returns the exact view passed to bind, not a new one, so attaching it puts the bound views on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to produce
   * layout parameters, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityHelpVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout parameters; attaching is done by hand below, which keeps the value passed to bind the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_help_vote, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, whether inflated here or already on
   * screen, since findViewById searches the given view and its descendants.
   */
  @NonNull
  public static ActivityHelpVoteBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so the
    // exception below can report which required view is missing.
    String missingId;
    // A labeled block used as a forward jump: each break skips the rest of the block, including
    // the return, and lands on the throw after it, so reaching the throw means some lookup came
    // back null and missingId names the first such one.
    missingId: {
      missingId = "btnNext";
      // Each cast assumes the view under this ID has the stated class; a view of another class
      // under the same ID raises ClassCastException here rather than the missing-view exception.
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "etHouseName";
      EditText etHouseName = (EditText) rootView.findViewById(R.id.et_house_name);
      if (etHouseName == null) {
        break missingId;
      }

      missingId = "etOwnerIdcard";
      EditText etOwnerIdcard = (EditText) rootView.findViewById(R.id.et_owner_idcard);
      if (etOwnerIdcard == null) {
        break missingId;
      }

      missingId = "etOwnerTel";
      EditText etOwnerTel = (EditText) rootView.findViewById(R.id.et_owner_tel);
      if (etOwnerTel == null) {
        break missingId;
      }

      missingId = "flIdCardBack";
      FrameLayout flIdCardBack = (FrameLayout) rootView.findViewById(R.id.fl_id_card_back);
      if (flIdCardBack == null) {
        break missingId;
      }

      missingId = "flIdCardFront";
      FrameLayout flIdCardFront = (FrameLayout) rootView.findViewById(R.id.fl_id_card_front);
      if (flIdCardFront == null) {
        break missingId;
      }

      missingId = "ivEstate";
      ImageView ivEstate = (ImageView) rootView.findViewById(R.id.iv_estate);
      if (ivEstate == null) {
        break missingId;
      }

      missingId = "ivIdCardBack";
      ImageView ivIdCardBack = (ImageView) rootView.findViewById(R.id.iv_id_card_back);
      if (ivIdCardBack == null) {
        break missingId;
      }

      missingId = "ivIdCardBackAdd";
      ImageView ivIdCardBackAdd = (ImageView) rootView.findViewById(R.id.iv_id_card_back_add);
      if (ivIdCardBackAdd == null) {
        break missingId;
      }

      missingId = "ivIdCardBackDel";
      ImageView ivIdCardBackDel = (ImageView) rootView.findViewById(R.id.iv_id_card_back_del);
      if (ivIdCardBackDel == null) {
        break missingId;
      }

      missingId = "ivIdCardFront";
      ImageView ivIdCardFront = (ImageView) rootView.findViewById(R.id.iv_id_card_front);
      if (ivIdCardFront == null) {
        break missingId;
      }

      missingId = "ivIdCardFrontAdd";
      ImageView ivIdCardFrontAdd = (ImageView) rootView.findViewById(R.id.iv_id_card_front_add);
      if (ivIdCardFrontAdd == null) {
        break missingId;
      }

      missingId = "ivIdCardFrontDel";
      ImageView ivIdCardFrontDel = (ImageView) rootView.findViewById(R.id.iv_id_card_front_del);
      if (ivIdCardFrontDel == null) {
        break missingId;
      }

      missingId = "rlHouseInfo";
      RelativeLayout rlHouseInfo = (RelativeLayout) rootView.findViewById(R.id.rl_house_info);
      if (rlHouseInfo == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Fetched as a plain View with no cast; this method checks only that the toolbar view itself
      // exists and leaves its inner views to LayoutToolbarBinding.bind.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvEstateName";
      TextView tvEstateName = (TextView) rootView.findViewById(R.id.tv_estate_name);
      if (tvEstateName == null) {
        break missingId;
      }

      missingId = "tvEstateTag";
      TextView tvEstateTag = (TextView) rootView.findViewById(R.id.tv_estate_tag);
      if (tvEstateTag == null) {
        break missingId;
      }

      missingId = "tvEstateTitle";
      TextView tvEstateTitle = (TextView) rootView.findViewById(R.id.tv_estate_title);
      if (tvEstateTitle == null) {
        break missingId;
      }

      missingId = "tvHouseTag";
      TextView tvHouseTag = (TextView) rootView.findViewById(R.id.tv_house_tag);
      if (tvHouseTag == null) {
        break missingId;
      }

      missingId = "tvHouseTitle";
      TextView tvHouseTitle = (TextView) rootView.findViewById(R.id.tv_house_title);
      if (tvHouseTitle == null) {
        break missingId;
      }

      missingId = "tvIdCardBack";
      TextView tvIdCardBack = (TextView) rootView.findViewById(R.id.tv_id_card_back);
      if (tvIdCardBack == null) {
        break missingId;
      }

      missingId = "tvIdCardFront";
      TextView tvIdCardFront = (TextView) rootView.findViewById(R.id.tv_id_card_front);
      if (tvIdCardFront == null) {
        break missingId;
      }

      missingId = "tvIdcardTag";
      TextView tvIdcardTag = (TextView) rootView.findViewById(R.id.tv_idcard_tag);
      if (tvIdcardTag == null) {
        break missingId;
      }

      missingId = "tvIdcardTitle";
      TextView tvIdcardTitle = (TextView) rootView.findViewById(R.id.tv_idcard_title);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      missingId = "tvTelphoneTag";
      TextView tvTelphoneTag = (TextView) rootView.findViewById(R.id.tv_telphone_tag);
      if (tvTelphoneTag == null) {
        break missingId;
      }

      missingId = "tvTelphoneTitle";
      TextView tvTelphoneTitle = (TextView) rootView.findViewById(R.id.tv_telphone_title);
      if (tvTelphoneTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once every child view has been found.
      return new ActivityHelpVoteBinding((LinearLayout) rootView, btnNext, etHouseName,
          etOwnerIdcard, etOwnerTel, flIdCardBack, flIdCardFront, ivEstate, ivIdCardBack,
          ivIdCardBackAdd, ivIdCardBackDel, ivIdCardFront, ivIdCardFrontAdd, ivIdCardFrontDel,
          rlHouseInfo, binding_toolbar, tvEstateName, tvEstateTag, tvEstateTitle, tvHouseTag,
          tvHouseTitle, tvIdCardBack, tvIdCardFront, tvIdcardTag, tvIdcardTitle, tvTelphoneTag,
          tvTelphoneTitle);
    }
    // Example: if the tree lacks R.id.tv_house_tag, the lookups through tvEstateTitle succeed,
    // missingId becomes "tvHouseTag", and the message reads "Missing required view with ID:
    // tvHouseTag", which is the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
