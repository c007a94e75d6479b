/*
 * Sets UnVisitedFragment's refresh layout and list fields from the fragment's view, and clears
 * them in unbind.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class UnVisitedFragment_ViewBinding implements Unbinder {
    private UnVisitedFragment target;

    /**
     * This is the only constructor, so the caller supplies the root view. Both lookups throw if an
     * id is missing or the view is of another type.
     */
    public UnVisitedFragment_ViewBinding(UnVisitedFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.visitedRv = Utils.findRequiredViewAsType(source, R.id.rv_visited, "field 'visitedRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnVisitedFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.visitedRv = null;
    }
}
