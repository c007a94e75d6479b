/*
 * Gives typed, non-null access to the seven ID'd views of the layout that inflate loads, with the
 * toolbar held as a nested binding. inflate loads the layout unattached, optionally adds it to a
 * parent, then calls bind, which looks views up in field order and throws on the first one
 * missing.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;
import com.java.eques_eye.R;

/**
 * Typed view references for R.layout.activity_brivaro_msg. Built only through bind, so each field is
 * non-null.
 */
public final class ActivityBrivaroMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ViewPagerTabLayout tabTuyaMsg;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvLockTimes;

  @NonNull
  public final TextView tvMsgTypeSelect;

  @NonNull
  public final TextView tvMyLock;

  @NonNull
  public final ViewPager vpMsg;

  /**
   * Called only from bind once all lookups succeeded; three parameters are TextViews, so their
   * order must match the call in bind exactly.
   */
  private ActivityBrivaroMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ViewPagerTabLayout tabTuyaMsg, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvLockTimes, @NonNull TextView tvMsgTypeSelect, @NonNull TextView tvMyLock,
      @NonNull ViewPager vpMsg) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tabTuyaMsg = tabTuyaMsg;
    this.toolbar = toolbar;
    this.tvLockTimes = tvLockTimes;
    this.tvMsgTypeSelect = tvMsgTypeSelect;
    this.tvMyLock = tvMyLock;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, so it returns the inflated root rather than parent; addView
   * then attaches it, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityBrivaroMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brivaro_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Example: with no view of ID tv_my_lock, every earlier lookup and the toolbar binding
    // succeed, missingId becomes "tvMyLock", and the message ends in that field name rather than
    // the resource ID.
    missingId: {
      missingId = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "tabTuyaMsg";
      // Must find a ViewPagerTabLayout; a view of another class under this ID throws
      // ClassCastException here.
      ViewPagerTabLayout tabTuyaMsg = rootView.findViewById(R.id.tab_tuya_msg);
      if (tabTuyaMsg == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Only this binding, not the raw toolbar view, reaches the constructor.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvLockTimes";
      TextView tvLockTimes = rootView.findViewById(R.id.tv_lock_times);
      if (tvLockTimes == null) {
        break missingId;
      }

      missingId = "tvMsgTypeSelect";
      TextView tvMsgTypeSelect = rootView.findViewById(R.id.tv_msg_type_select);
      if (tvMsgTypeSelect == null) {
        break missingId;
      }

      missingId = "tvMyLock";
      TextView tvMyLock = rootView.findViewById(R.id.tv_my_lock);
      if (tvMyLock == null) {
        break missingId;
      }

      missingId = "vpMsg";
      ViewPager vpMsg = rootView.findViewById(R.id.vp_msg);
      if (vpMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityBrivaroMsgBinding((LinearLayout) rootView, ivLock, tabTuyaMsg,
          binding_toolbar, tvLockTimes, tvMsgTypeSelect, tvMyLock, vpMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
