/*
 * Binds the activity_repair_history layout, rooted in a RelativeLayout, to four typed fields: a
 * ViewPagerTabLayout, the toolbar as a nested LayoutToolbarBinding, a TextView and a
 * NoScrollViewPager. Each inflate overload builds the tree and delegates to bind. bind looks up
 * the ids in declaration order and throws a NullPointerException naming the first one it cannot
 * find, so a returned instance has no null field.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class ActivityRepairHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerTabLayout tabRepair;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvToRepair;

  @NonNull
  public final NoScrollViewPager viewPagerRepair;

  private ActivityRepairHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerTabLayout tabRepair, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvToRepair, @NonNull NoScrollViewPager viewPagerRepair) {
    this.rootView = rootView;
    this.tabRepair = tabRepair;
    this.toolbar = toolbar;
    this.tvToRepair = tvToRepair;
    this.viewPagerRepair = viewPagerRepair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_repair_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tab_repair;
      missingName = "tabRepair";
      // The assignment casts to ViewPagerTabLayout, so a different view class under tab_repair
      // throws ClassCastException rather than the missing-view error.
      ViewPagerTabLayout tabRepair = rootView.findViewById(id);
      if (tabRepair == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_to_repair;
      missingName = "tvToRepair";
      TextView tvToRepair = rootView.findViewById(id);
      if (tvToRepair == null) {
        break missingId;
      }

      id = R.id.view_pager_repair;
      missingName = "viewPagerRepair";
      NoScrollViewPager viewPagerRepair = rootView.findViewById(id);
      if (viewPagerRepair == null) {
        break missingId;
      }

      // All four views are non-null here. The root cast requires bind to have received a
      // RelativeLayout.
      return new ActivityRepairHistoryBinding((RelativeLayout) rootView, tabRepair, binding_toolbar,
          tvToRepair, viewPagerRepair);
    }
    // With tab_repair and toolbar present but tv_to_repair absent, the message ends in
    // "tvToRepair", and view_pager_repair is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
