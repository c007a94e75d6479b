/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout by id under the given root view and
 * stores them on the fragment. unbind clears both fields and throws if it is called a second time.
 */
package com.galdarix.haikehui.ui.repair;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class RepairHistoryFragment_ViewBinding implements Unbinder {
  private RepairHistoryFragment target;

  /**
   * Both lookups are required, so a layout missing rv_history or swipeLayout fails here instead of
   * later.
   */
  public RepairHistoryFragment_ViewBinding(RepairHistoryFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeLayout = null;
  }
}
