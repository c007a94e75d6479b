/*
 * Holds typed references to the views of the event registration layout: a button, a remark input,
 * an image view, a LinearLayout, the nested toolbar binding and twelve TextViews. Either inflate
 * method creates the layout detached and passes it to bind, which also works on a tree inflated
 * elsewhere. bind requires all seventeen views, looks them up in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the instance through the
 * private constructor, so every public field is non-null.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 活动报名
 */
public final class ActivityEventApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatEditText etEventApplyRemark;

  @NonNull
  public final ImageView ivEventPic;

  /**
   * This uses the same field and ID name as in the community evaluation binding, but each binding
   * searches only its own root, so the two never refer to the same view.
   */
  @NonNull
  public final LinearLayout llInputEvaluation;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventApplyCount;

  @NonNull
  public final TextView tvEventContact;

  @NonNull
  public final TextView tvEventContactTelphone;

  @NonNull
  public final TextView tvEventDeadline;

  @NonNull
  public final TextView tvEventDesc;

  @NonNull
  public final TextView tvEventFee;

  @NonNull
  public final TextView tvEventLimitNum;

  @NonNull
  public final TextView tvEventMaxNum;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventPartInNum;

  @NonNull
  public final TextView tvEventTime;

  /**
   * The call in bind must pass arguments in exactly this order. Twelve of them share the TextView
   * type, so swapping two would still compile but would wire the wrong view to a field.
   */
  private ActivityEventApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull AppCompatEditText etEventApplyRemark, @NonNull ImageView ivEventPic,
      @NonNull LinearLayout llInputEvaluation, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEventAddress, @NonNull TextView tvEventApplyCount,
      @NonNull TextView tvEventContact, @NonNull TextView tvEventContactTelphone,
      @NonNull TextView tvEventDeadline, @NonNull TextView tvEventDesc, @NonNull TextView tvEventFee,
      @NonNull TextView tvEventLimitNum, @NonNull TextView tvEventMaxNum,
      @NonNull TextView tvEventName, @NonNull TextView tvEventPartInNum,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etEventApplyRemark = etEventApplyRemark;
    this.ivEventPic = ivEventPic;
    this.llInputEvaluation = llInputEvaluation;
    this.toolbar = toolbar;
    this.tvEventAddress = tvEventAddress;
    this.tvEventApplyCount = tvEventApplyCount;
    this.tvEventContact = tvEventContact;
    this.tvEventContactTelphone = tvEventContactTelphone;
    this.tvEventDeadline = tvEventDeadline;
    this.tvEventDesc = tvEventDesc;
    this.tvEventFee = tvEventFee;
    this.tvEventLimitNum = tvEventLimitNum;
    this.tvEventMaxNum = tvEventMaxNum;
    this.tvEventName = tvEventName;
    this.tvEventPartInNum = tvEventPartInNum;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind needs, not
    // parent. parent is still used to build fitting layout params.
    View root = inflater.inflate(R.layout.activity_event_apply, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventApplyBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found
    String missingId;
    // Left only by a break after a failed lookup or by the return at its end, so the throw below
    // runs only for a missing view.
    missingView: {
      // Lookups stop at the first miss. For example, if iv_event_pic is absent, the message names
      // ivEventPic even if later IDs are absent too.
      missingId = "btnApply";
      Button btnApply = (Button) rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingView;
      }

      missingId = "etEventApplyRemark";
      AppCompatEditText etEventApplyRemark = (AppCompatEditText) rootView.findViewById(R.id.et_event_apply_remark);
      if (etEventApplyRemark == null) {
        break missingView;
      }

      missingId = "ivEventPic";
      ImageView ivEventPic = (ImageView) rootView.findViewById(R.id.iv_event_pic);
      if (ivEventPic == null) {
        break missingView;
      }

      missingId = "llInputEvaluation";
      LinearLayout llInputEvaluation = (LinearLayout) rootView.findViewById(R.id.ll_input_evaluation);
      if (llInputEvaluation == null) {
        break missingView;
      }

      missingId = "toolbar";
      // Fetched as a plain View and passed to LayoutToolbarBinding.bind only after the null check,
      // so a missing toolbar is reported here by name.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvEventAddress";
      TextView tvEventAddress = (TextView) rootView.findViewById(R.id.tv_event_address);
      if (tvEventAddress == null) {
        break missingView;
      }

      missingId = "tvEventApplyCount";
      TextView tvEventApplyCount = (TextView) rootView.findViewById(R.id.tv_event_apply_count);
      if (tvEventApplyCount == null) {
        break missingView;
      }

      missingId = "tvEventContact";
      TextView tvEventContact = (TextView) rootView.findViewById(R.id.tv_event_contact);
      if (tvEventContact == null) {
        break missingView;
      }

      missingId = "tvEventContactTelphone";
      TextView tvEventContactTelphone = (TextView) rootView.findViewById(R.id.tv_event_contact_telphone);
      if (tvEventContactTelphone == null) {
        break missingView;
      }

      missingId = "tvEventDeadline";
      TextView tvEventDeadline = (TextView) rootView.findViewById(R.id.tv_event_deadline);
      if (tvEventDeadline == null) {
        break missingView;
      }

      missingId = "tvEventDesc";
      TextView tvEventDesc = (TextView) rootView.findViewById(R.id.tv_event_desc);
      if (tvEventDesc == null) {
        break missingView;
      }

      missingId = "tvEventFee";
      TextView tvEventFee = (TextView) rootView.findViewById(R.id.tv_event_fee);
      if (tvEventFee == null) {
        break missingView;
      }

      missingId = "tvEventLimitNum";
      TextView tvEventLimitNum = (TextView) rootView.findViewById(R.id.tv_event_limit_num);
      if (tvEventLimitNum == null) {
        break missingView;
      }

      missingId = "tvEventMaxNum";
      TextView tvEventMaxNum = (TextView) rootView.findViewById(R.id.tv_event_max_num);
      if (tvEventMaxNum == null) {
        break missingView;
      }

      missingId = "tvEventName";
      TextView tvEventName = (TextView) rootView.findViewById(R.id.tv_event_name);
      if (tvEventName == null) {
        break missingView;
      }

      missingId = "tvEventPartInNum";
      TextView tvEventPartInNum = (TextView) rootView.findViewById(R.id.tv_event_part_in_num);
      if (tvEventPartInNum == null) {
        break missingView;
      }

      missingId = "tvEventTime";
      TextView tvEventTime = (TextView) rootView.findViewById(R.id.tv_event_time);
      if (tvEventTime == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only after all seventeen lookups passed; a root of
      // another type throws a ClassCastException here.
      return new ActivityEventApplyBinding((LinearLayout) rootView, btnApply, etEventApplyRemark,
          ivEventPic, llInputEvaluation, binding_toolbar, tvEventAddress, tvEventApplyCount,
          tvEventContact, tvEventContactTelphone, tvEventDeadline, tvEventDesc, tvEventFee,
          tvEventLimitNum, tvEventMaxNum, tvEventName, tvEventPartInNum, tvEventTime);
    }
    // The message ends with the recorded field name, e.g. Missing required view with ID:
    // tvEventTime when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
