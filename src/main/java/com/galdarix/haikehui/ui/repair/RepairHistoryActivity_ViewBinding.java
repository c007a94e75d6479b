/*
 * Connects a RepairHistoryActivity to its views. The constructor finds the toolbar, the tab layout
 * and the no-scroll view pager by id and stores them on the activity. It also sends clicks on
 * tv_to_repair to the activity's onClick through a debouncing listener. unbind undoes all of this
 * and may run only once.
 */
package com.galdarix.haikehui.ui.repair;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public class RepairHistoryActivity_ViewBinding implements Unbinder {
  private RepairHistoryActivity target;

  private View view7f090762;

  public RepairHistoryActivity_ViewBinding(RepairHistoryActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepairHistoryActivity_ViewBinding(final RepairHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_repair, "field 'tabLayout'", ViewPagerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_repair, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_to_repair, "method 'onClick'");
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The click view is kept in view7f090762 so its listener, which holds the target, can be
    // detached here along with the field references.
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
  }
}
