/*
 * Gives typed access to six views of the activity_repair_history_info_processed layout, whose root
 * must be a LinearLayout: a BannerViewPager, the toolbar wrapped in a LayoutToolbarBinding, and
 * four TextViews. inflate builds the tree and calls bind, which resolves each id in turn. bind
 * then either returns a fully populated instance through the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRepairHistoryInfoProcessedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvRepairType;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityRepairHistoryInfoProcessedBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvInfo, @NonNull TextView tvOdd,
      @NonNull TextView tvRepairType) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvOdd = tvOdd;
    this.tvRepairType = tvRepairType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairHistoryInfoProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairHistoryInfoProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens below, so bind always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_repair_history_info_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairHistoryInfoProcessedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.banner_viewpager;
      missingName = "bannerViewpager";
      BannerViewPager bannerViewpager = rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      // Found as a plain View and wrapped by LayoutToolbarBinding.bind, so callers reach the
      // toolbar through a nested binding rather than a View field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingName = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_odd;
      missingName = "tvOdd";
      TextView tvOdd = rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      missingName = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(id);
      if (tvRepairType == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The cast throws ClassCastException when the
      // bound root is not a LinearLayout.
      return new ActivityRepairHistoryInfoProcessedBinding((LinearLayout) rootView, bannerViewpager,
          binding_toolbar, tvAddress, tvInfo, tvOdd, tvRepairType);
    }
    // If banner_viewpager itself is missing, missingName still holds its first value and the
    // message is "Missing required view with ID: bannerViewpager". No further ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
