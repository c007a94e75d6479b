/*
 * Binds one messages screen: an image view, a ViewPagerTabLayout, three text views and a
 * ViewPager, plus the shared toolbar layout wrapped in its own LayoutToolbarBinding. inflate
 * produces the view tree. bind resolves each id under the LinearLayout root in field order and
 * returns a holder whose fields are all non-null, or throws with the first missing name.
 */
package com.zalladex.nayun.tuya.databinding;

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
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class ActivityTuyaMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * bind assigns this from findViewById without a type check, so the view under that id must be a
   * ViewPagerTabLayout or a ClassCastException follows.
   */
  @NonNull
  public final ViewPagerTabLayout tabTuyaMsg;

  /**
   * A nested binding rather than a View: the toolbar's own children are reached through this
   * field's members.
   */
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

  private ActivityTuyaMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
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
  public static ActivityTuyaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and must be placed by the caller, for example
    // through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuya_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before its lookup so that the throw below can say which
    // view was absent.
    missingId: {
      missingId = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "tabTuyaMsg";
      ViewPagerTabLayout tabTuyaMsg = rootView.findViewById(R.id.tab_tuya_msg);
      if (tabTuyaMsg == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound here, before the four remaining lookups; if one of those then fails,
      // this nested binding is dropped along with the exception.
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

      // Arguments must follow the constructor's parameter order; several neighbours share the
      // TextView type, so a swap would still compile.
      return new ActivityTuyaMsgBinding((LinearLayout) rootView, ivLock, tabTuyaMsg,
          binding_toolbar, tvLockTimes, tvMsgTypeSelect, tvMyLock, vpMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
