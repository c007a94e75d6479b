/*
 * Looks up the visitor records activity's toolbar, tab layout and pager by id and stores each one
 * into the activity's fields. unbind sets those fields back to null, and calling it a second time
 * throws.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public class VisitorRecordsActivity_ViewBinding implements Unbinder {
  private VisitorRecordsActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  public VisitorRecordsActivity_ViewBinding(VisitorRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorRecordsActivity_ViewBinding(VisitorRecordsActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_visit, "field 'tabLayout'", ViewPagerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_visit, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    VisitorRecordsActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
