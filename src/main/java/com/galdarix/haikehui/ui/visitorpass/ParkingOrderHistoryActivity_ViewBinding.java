/*
 * Sets ParkingOrderHistoryActivity's toolbar, refresh layout and list fields from views found in
 * source, and clears them in unbind. No click listeners are bound.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class ParkingOrderHistoryActivity_ViewBinding implements Unbinder {
    private ParkingOrderHistoryActivity target;

    public ParkingOrderHistoryActivity_ViewBinding(ParkingOrderHistoryActivity target) {
        // The activity's decor view is the root searched for the three ids.
        this(target, target.getWindow().getDecorView());
    }

    public ParkingOrderHistoryActivity_ViewBinding(ParkingOrderHistoryActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.orderHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_parking_order_history, "field 'orderHistoryRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ParkingOrderHistoryActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mSwipeRefreshLayout = null;
        target.orderHistoryRv = null;
    }
}
