/*
 * Binds FeedbackHistoryInfoActivity's ten annotated view fields to views found by id under a root
 * view. unbind nulls the same ten fields so the activity no longer holds them. One instance serves
 * one target, and unbind may run only once; any view added to the activity needs a matching line
 * in both the constructor and unbind.
 */
package com.galdarix.haikehui.ui.feedback.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public class FeedbackHistoryInfoActivity_ViewBinding implements Unbinder {
    private FeedbackHistoryInfoActivity target;

    public FeedbackHistoryInfoActivity_ViewBinding(FeedbackHistoryInfoActivity target) {
        // The single-argument form uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackHistoryInfoActivity_ViewBinding(FeedbackHistoryInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another class; the quoted text
        // names the field in that failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The field rv is filled from the R.id.rv_process view; the id and field names differ, so
        // a rename must keep them paired.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rv'", RecyclerView.class);
        target.ccIv = Utils.findRequiredViewAsType(source, R.id.cc_iv, "field 'ccIv'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tvDisposeTime = Utils.findRequiredViewAsType(source, R.id.tv_dispose_time, "field 'tvDisposeTime'", TextView.class);
        target.tvDispose = Utils.findRequiredViewAsType(source, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackHistoryInfoActivity target = this.target;
        // Clearing target before the fields are nulled makes a repeated unbind throw rather than
        // silently succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null here, in the same order.
        target.toolbar = null;
        target.tvTime = null;
        target.tvContent = null;
        target.rv = null;
        target.ccIv = null;
        target.name = null;
        target.tvDisposeTime = null;
        target.tvDispose = null;
        target.llBottom = null;
        target.job = null;
    }
}
