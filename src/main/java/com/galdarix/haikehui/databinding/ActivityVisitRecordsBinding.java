/*
 * Gives typed access to the activity_visit_records layout: a ViewPagerTabLayout, a
 * NoScrollViewPager and the toolbar binding. Both inflate overloads end in bind, which checks the
 * three ids in order and throws, naming the field, at the first missing one.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class ActivityVisitRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabLayout tabVisit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final NoScrollViewPager viewPagerVisit;

  private ActivityVisitRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabLayout tabVisit, @NonNull LayoutToolbarBinding toolbar,
      @NonNull NoScrollViewPager viewPagerVisit) {
    this.rootView = rootView;
    this.tabVisit = tabVisit;
    this.toolbar = toolbar;
    this.viewPagerVisit = viewPagerVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done below; with attachToParent true, a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.activity_visit_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the field being looked up; if tab_visit is present but toolbar is not, the
    // exception reads Missing required view with ID: toolbar and view_pager_visit is never
    // searched.
    missingId: {
      missingId = "tabVisit";
      ViewPagerTabLayout tabVisit = rootView.findViewById(R.id.tab_visit);
      if (tabVisit == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the view pager check, so that call runs even when
      // view_pager_visit turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "viewPagerVisit";
      NoScrollViewPager viewPagerVisit = rootView.findViewById(R.id.view_pager_visit);
      if (viewPagerVisit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityVisitRecordsBinding((LinearLayout) rootView, tabVisit, binding_toolbar,
          viewPagerVisit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
