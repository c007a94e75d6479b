/*
 * Connects ParkingOrderActivity to its layout by setting its six view fields and routing clicks on
 * the order button, the car-park label, the arrow and the arrival row to target.onClick. The
 * arrival label tv_order_arrive is bound only as a field; ParkingOrderActivity.initView attaches
 * its click listener. unbind clears the fields and removes the four listeners added here.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class ParkingOrderActivity_ViewBinding implements Unbinder {
    private ParkingOrderActivity target;

    private View view7f0900c4;
    private View view7f090740;
    private View view7f09024e;
    private View view7f090497;

    public ParkingOrderActivity_ViewBinding(ParkingOrderActivity target) {
        // The activity's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public ParkingOrderActivity_ViewBinding(final ParkingOrderActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.carNumEt = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'carNumEt'", EditText.class);
        target.orderNameEt = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'orderNameEt'", EditText.class);
        target.orderArriveTv = Utils.findRequiredViewAsType(source, R.id.tv_order_arrive, "field 'orderArriveTv'", TextView.class);
        target.contactPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'contactPhoneEt'", EditText.class);
        // btn_order is looked up once and used for both the orderBtn field and its click listener.
        // castView throws if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'orderBtn' and method 'onClick'");
        target.orderBtn = Utils.castView(view, R.id.btn_order, "field 'orderBtn'", Button.class);
        view7f0900c4 = view;
        // Each listener forwards the clicked view to onClick, whose switch picks the case by id.
        // Debouncing drops further clicks until the main thread runs its next queued task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_parking, "method 'onClick'");
        view7f090740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
        view7f09024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_arrive_time, "method 'onClick'");
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingOrderActivity target = this.target;
        // A second call throws, because this.target is cleared before the fields so the release
        // happens once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.carNumEt = null;
        target.orderNameEt = null;
        target.orderArriveTv = null;
        target.contactPhoneEt = null;
        target.orderBtn = null;

        // Only the listeners attached in the constructor are removed here.
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f090740.setOnClickListener(null);
        view7f090740 = null;
        view7f09024e.setOnClickListener(null);
        view7f09024e = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
    }
}
