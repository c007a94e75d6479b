/*
 * Binds the activity_notice layout to typed fields: a frame and row for the notice, four notice
 * text views, and two included layouts held as nested bindings, an empty-state layout and the
 * toolbar. Both inflate overloads end in bind, which looks up each view in field order. bind
 * returns an immutable object only when all eight are present, and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.EmptyLayoutBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty-state layout, built from the view found under
   * empty_notice.
   */
  @NonNull
  public final EmptyLayoutBinding emptyNotice;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeCreateTime;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvNoticeType;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyNotice, @NonNull FrameLayout flNotice,
      @NonNull RelativeLayout rlNotice, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeCreateTime,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvNoticeType) {
    this.rootView = rootView;
    this.emptyNotice = emptyNotice;
    this.flNotice = flNotice;
    this.rlNotice = rlNotice;
    this.toolbar = toolbar;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeCreateTime = tvNoticeCreateTime;
    this.tvNoticeNum = tvNoticeNum;
    this.tvNoticeType = tvNoticeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the root is inflated detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. A true flag then
    // adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Lookups run in field order with missingId set just before each one, so a break carries the
    // name of the first view not found.
    missingId: {
      missingId = "emptyNotice";
      View emptyNotice = rootView.findViewById(R.id.empty_notice);
      if (emptyNotice == null) {
        break missingId;
      }
      // The empty-state view is wrapped at once, before the remaining lookups, so its binding
      // exists only once that view has been found.
      EmptyLayoutBinding binding_emptyNotice = EmptyLayoutBinding.bind(emptyNotice);

      missingId = "flNotice";
      FrameLayout flNotice = rootView.findViewById(R.id.fl_notice);
      if (flNotice == null) {
        break missingId;
      }

      missingId = "rlNotice";
      RelativeLayout rlNotice = rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvNoticeContent";
      TextView tvNoticeContent = rootView.findViewById(R.id.tv_notice_content);
      if (tvNoticeContent == null) {
        break missingId;
      }

      missingId = "tvNoticeCreateTime";
      // This id is looked up as written, with its mixed case, while the reported name on failure
      // is the field name "tvNoticeCreateTime".
      TextView tvNoticeCreateTime = rootView.findViewById(R.id.tv_notice_createTime);
      if (tvNoticeCreateTime == null) {
        break missingId;
      }

      missingId = "tvNoticeNum";
      TextView tvNoticeNum = rootView.findViewById(R.id.tv_notice_num);
      if (tvNoticeNum == null) {
        break missingId;
      }

      missingId = "tvNoticeType";
      TextView tvNoticeType = rootView.findViewById(R.id.tv_notice_type);
      if (tvNoticeType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityNoticeBinding((LinearLayout) rootView, binding_emptyNotice, flNotice,
          rlNotice, binding_toolbar, tvNoticeContent, tvNoticeCreateTime, tvNoticeNum, tvNoticeType);
    }
    // For example, if only tv_notice_type is absent, the seven earlier lookups pass and the
    // message ends in "tvNoticeType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
