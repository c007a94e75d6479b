/*
 * Binds item_event_apply: a LinearLayout root with a Button, three ImageViews, four TextViews and
 * two plain Views. bind resolves all ten children in declaration order, breaking out at the first
 * null so the thrown message names that field; otherwise it builds the binding with every
 * reference set. inflate is the entry point for new views, optionally attached to a parent.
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
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemEventApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Typed as a plain View, so any widget class under invest_circle satisfies the lookup; callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View investCircle;

  @NonNull
  public final ImageView ivEventPic;

  @NonNull
  public final ImageView ivEventStatus;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvInvestAddress;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final View viewCircle;

  /**
   * Parameter order matches both the field order and the order bind searches, so the call at the
   * end of bind passes the locals positionally.
   */
  private ItemEventApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull View investCircle, @NonNull ImageView ivEventPic, @NonNull ImageView ivEventStatus,
      @NonNull ImageView ivPart, @NonNull TextView tvEventName, @NonNull TextView tvEventTime,
      @NonNull TextView tvInvestAddress, @NonNull TextView tvPeopleNum, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.investCircle = investCircle;
    this.ivEventPic = ivEventPic;
    this.ivEventStatus = ivEventStatus;
    this.ivPart = ivPart;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvInvestAddress = tvInvestAddress;
    this.tvPeopleNum = tvPeopleNum;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.item_event_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventApplyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name; a missing view breaks out to report it.
    String missingId;
    // Ten sequential checks share this block; the first break leaves missingId at that field's
    // name and skips every later lookup.
    missingId: {
      missingId = "btnApply";
      Button btnApply = rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      missingId = "investCircle";
      View investCircle = rootView.findViewById(R.id.invest_circle);
      if (investCircle == null) {
        break missingId;
      }

      missingId = "ivEventPic";
      ImageView ivEventPic = rootView.findViewById(R.id.iv_event_pic);
      if (ivEventPic == null) {
        break missingId;
      }

      missingId = "ivEventStatus";
      ImageView ivEventStatus = rootView.findViewById(R.id.iv_event_status);
      if (ivEventStatus == null) {
        break missingId;
      }

      missingId = "ivPart";
      ImageView ivPart = rootView.findViewById(R.id.iv_part);
      if (ivPart == null) {
        break missingId;
      }

      missingId = "tvEventName";
      TextView tvEventName = rootView.findViewById(R.id.tv_event_name);
      if (tvEventName == null) {
        break missingId;
      }

      missingId = "tvEventTime";
      TextView tvEventTime = rootView.findViewById(R.id.tv_event_time);
      if (tvEventTime == null) {
        break missingId;
      }

      missingId = "tvInvestAddress";
      TextView tvInvestAddress = rootView.findViewById(R.id.tv_invest_address);
      if (tvInvestAddress == null) {
        break missingId;
      }

      // Worked case: if every earlier view exists but tv_people_num does not, the break fires with
      // missingId "tvPeopleNum" and view_circle is never searched.
      missingId = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      missingId = "viewCircle";
      View viewCircle = rootView.findViewById(R.id.view_circle);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; it runs only after all ten
      // lookups succeed.
      return new ItemEventApplyBinding((LinearLayout) rootView, btnApply, investCircle, ivEventPic,
          ivEventStatus, ivPart, tvEventName, tvEventTime, tvInvestAddress, tvPeopleNum,
          viewCircle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
