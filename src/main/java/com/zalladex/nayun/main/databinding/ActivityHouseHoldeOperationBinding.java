/*
 * Wraps the views of the activity_house_holde_operation layout in typed final fields: a
 * ViewPagerTabLayout, a NoScrollViewPager and the toolbar as a nested LayoutToolbarBinding, all
 * under a LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * looks each view up and returns a binding only when all three are found. A missing one ends in a
 * NullPointerException naming its field.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class ActivityHouseHoldeOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabLayout tabRepair;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final NoScrollViewPager viewPagerRepair;

  private ActivityHouseHoldeOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabLayout tabRepair, @NonNull LayoutToolbarBinding toolbar,
      @NonNull NoScrollViewPager viewPagerRepair) {
    this.rootView = rootView;
    this.tabRepair = tabRepair;
    this.toolbar = toolbar;
    this.viewPagerRepair = viewPagerRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseHoldeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseHoldeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only lends layout params, and addView
    // below attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_holde_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseHoldeOperationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_repair;
      missingId = "tabRepair";
      // The cast requires the app's ViewPagerTabLayout under this id. Another type fails with
      // ClassCastException.
      ViewPagerTabLayout tabRepair = (ViewPagerTabLayout) rootView.findViewById(id);
      if (tabRepair == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding built from the toolbar view is stored. Errors inside
      // LayoutToolbarBinding.bind come from that call.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_pager_repair;
      missingId = "viewPagerRepair";
      NoScrollViewPager viewPagerRepair = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPagerRepair == null) {
        break missingId;
      }

      // bind accepts only a LinearLayout root. Passing a differently typed root throws
      // ClassCastException here.
      return new ActivityHouseHoldeOperationBinding((LinearLayout) rootView, tabRepair,
          binding_toolbar, viewPagerRepair);
    }
    // With the toolbar missing, the first two lookups pass and the message becomes "Missing
    // required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
