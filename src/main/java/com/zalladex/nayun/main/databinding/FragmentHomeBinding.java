/*
 * Binds the fragment_home layout to seven typed fields: two ImageViews, a FrameLayout, a Material
 * TabLayout, a NoScrollViewPager and two TextViews. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind looks up each view by id and
 * constructs the binding only when all seven are present and the root is a FrameLayout.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.NoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageView, so the view under fab_add_device must be an ImageView or a subclass;
   * otherwise the assignment from the generic findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView fabAddDevice;

  @NonNull
  public final FrameLayout flConnectionTip;

  @NonNull
  public final TabLayout groupTabLayout;

  /**
   * Typed as NoScrollViewPager, so the view under group_viewpager must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollViewPager groupViewpager;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGroupManage;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView fabAddDevice,
      @NonNull FrameLayout flConnectionTip, @NonNull TabLayout groupTabLayout,
      @NonNull NoScrollViewPager groupViewpager, @NonNull ImageView ivHomeBg,
      @NonNull TextView tvCity, @NonNull TextView tvGroupManage) {
    this.rootView = rootView;
    this.fabAddDevice = fabAddDevice;
    this.flConnectionTip = flConnectionTip;
    this.groupTabLayout = groupTabLayout;
    this.groupViewpager = groupViewpager;
    this.ivHomeBg = ivHomeBg;
    this.tvCity = tvCity;
    this.tvGroupManage = tvGroupManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind, while a non-null parent still sets
    // layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The seven lookups run in field order, from fab_add_device to tv_group_manage, and stop at
    // the first null, whose field name goes into missingId; so a layout lacking tv_city and
    // tv_group_manage reports tvCity.
    missingId: {
      id = R.id.fab_add_device;
      ImageView fabAddDevice = rootView.findViewById(id);
      if (fabAddDevice == null) {
        missingId = "fabAddDevice";
        break missingId;
      }

      id = R.id.fl_connection_tip;
      FrameLayout flConnectionTip = rootView.findViewById(id);
      if (flConnectionTip == null) {
        missingId = "flConnectionTip";
        break missingId;
      }

      id = R.id.group_tab_layout;
      TabLayout groupTabLayout = rootView.findViewById(id);
      if (groupTabLayout == null) {
        missingId = "groupTabLayout";
        break missingId;
      }

      id = R.id.group_viewpager;
      NoScrollViewPager groupViewpager = rootView.findViewById(id);
      if (groupViewpager == null) {
        missingId = "groupViewpager";
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = rootView.findViewById(id);
      if (ivHomeBg == null) {
        missingId = "ivHomeBg";
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        missingId = "tvCity";
        break missingId;
      }

      id = R.id.tv_group_manage;
      TextView tvGroupManage = rootView.findViewById(id);
      if (tvGroupManage == null) {
        missingId = "tvGroupManage";
        break missingId;
      }

      // The root cast requires a FrameLayout root, the same type getRoot returns.
      return new FragmentHomeBinding((FrameLayout) rootView, fabAddDevice, flConnectionTip,
          groupTabLayout, groupViewpager, ivHomeBg, tvCity, tvGroupManage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
