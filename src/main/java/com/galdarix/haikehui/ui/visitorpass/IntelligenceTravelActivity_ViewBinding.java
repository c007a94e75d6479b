/*
 * Connects IntelligenceTravelActivity to its layout by setting the toolbar field and routing
 * clicks on the three rows to target.onClick. unbind undoes both. Each row view is kept in a field
 * so that unbind can remove its listener.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class IntelligenceTravelActivity_ViewBinding implements Unbinder {
    private IntelligenceTravelActivity target;

    private View view7f09035d;
    private View view7f09035c;
    private View view7f090364;

    public IntelligenceTravelActivity_ViewBinding(IntelligenceTravelActivity target) {
        // Searches the activity's whole window, starting from its decor view, for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public IntelligenceTravelActivity_ViewBinding(final IntelligenceTravelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is missing from source or
        // the view has the wrong type. The quoted string names the field or method in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_parking_pay, "method 'onClick'");
        view7f09035d = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its next queued task, then forwards the clicked view to onClick, whose id
        // selects the case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_parking_order, "method 'onClick'");
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quick_lock, "method 'onClick'");
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntelligenceTravelActivity target = this.target;
        // A second unbind throws, because target is cleared before anything else is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
        view7f090364.setOnClickListener(null);
        view7f090364 = null;
    }
}
