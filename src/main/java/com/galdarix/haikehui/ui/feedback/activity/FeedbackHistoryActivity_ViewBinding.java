/*
 * Binds FeedbackHistoryActivity's two annotated view fields to views found by id and clears them
 * again on unbind. One instance serves a single target, and it can be unbound once.
 */
package com.galdarix.haikehui.ui.feedback.activity;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public class FeedbackHistoryActivity_ViewBinding implements Unbinder {
    private FeedbackHistoryActivity target;

    public FeedbackHistoryActivity_ViewBinding(FeedbackHistoryActivity target) {
        // With no explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackHistoryActivity_ViewBinding(FeedbackHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class.
        // The quoted field name only appears in that failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_property_pay, "field 'tabLayout'", ViewPagerTabLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackHistoryActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
    }
}
