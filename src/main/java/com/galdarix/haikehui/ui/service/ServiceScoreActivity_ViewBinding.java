/*
 * Connects ServiceScoreActivity to its layout. It finds the toolbar and the two score rows, gives
 * the activity its toolbar, and routes taps on either row to the activity's onClick. Both rows are
 * kept in fields so that unbind can detach their listeners and drop every reference, and unbind
 * may run only once.
 */
package com.galdarix.haikehui.ui.service;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class ServiceScoreActivity_ViewBinding implements Unbinder {
    private ServiceScoreActivity target;

    private View view7f09034d;
    private View view7f090341;

    public ServiceScoreActivity_ViewBinding(ServiceScoreActivity target) {
        // With only the activity given, views are searched from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceScoreActivity_ViewBinding(final ServiceScoreActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the error names the
        // method the view was bound for.
        view = Utils.findRequiredView(source, R.id.ll_house_keeper_score, "method 'onClick'");
        view7f09034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_community_score, "method 'onClick'");
        view7f090341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceScoreActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        view7f09034d.setOnClickListener(null);
        view7f09034d = null;
        view7f090341.setOnClickListener(null);
        view7f090341 = null;
    }
}
