/*
 * Connects FeedbackHistoryFragment's rv and sw fields to the views with ids rv_process and sw
 * inside the given root view, and unbind clears both fields again.
 */
package com.galdarix.haikehui.ui.feedback.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class FeedbackHistoryFragment_ViewBinding implements Unbinder {
  private FeedbackHistoryFragment target;

  public FeedbackHistoryFragment_ViewBinding(FeedbackHistoryFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and the message names the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rv'", RecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.sw = null;
  }
}
