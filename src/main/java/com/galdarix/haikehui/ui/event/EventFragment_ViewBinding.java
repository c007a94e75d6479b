/*
 * Looks up EventFragment's swipe layout and event RecyclerView under the given root view in the
 * constructor, and sets both fields back to null in unbind. The first unbind clears the target
 * reference, so a second call throws IllegalStateException.
 */
package com.galdarix.haikehui.ui.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // quoted field in its message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.eventRv = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'eventRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.eventRv = null;
  }
}
