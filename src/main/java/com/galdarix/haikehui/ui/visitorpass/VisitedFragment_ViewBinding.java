/*
 * Connects VisitedFragment's two @BindView fields to views in the given layout and clears them
 * again on unbind.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class VisitedFragment_ViewBinding implements Unbinder {
  private VisitedFragment target;

  public VisitedFragment_ViewBinding(VisitedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.visitedRv = Utils.findRequiredViewAsType(source, R.id.rv_visited, "field 'visitedRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitedFragment target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.visitedRv = null;
  }
}
