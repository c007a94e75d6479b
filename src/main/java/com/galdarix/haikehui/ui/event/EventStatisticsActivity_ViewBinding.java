/*
 * Looks up the statistics screen's toolbar and list under the window's decor view or a given root,
 * and clears both in unbind. unbind throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.galdarix.haikehui.ui.event;

import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class EventStatisticsActivity_ViewBinding implements Unbinder {
  private EventStatisticsActivity target;

  public EventStatisticsActivity_ViewBinding(EventStatisticsActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EventStatisticsActivity_ViewBinding(EventStatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statisticsRv = Utils.findRequiredViewAsType(source, R.id.rv_event_statistics, "field 'statisticsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.statisticsRv = null;
  }
}
