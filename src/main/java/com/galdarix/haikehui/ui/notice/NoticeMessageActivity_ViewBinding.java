/*
 * Connects NoticeMessageActivity's toolbar, swipe layout and list to the inflated views and clears
 * them in unbind; it binds no click handlers. The one-argument constructor uses the window's decor
 * view as the root, and each lookup fails if its id is missing.
 */
package com.galdarix.haikehui.ui.notice;

import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class NoticeMessageActivity_ViewBinding implements Unbinder {
    private NoticeMessageActivity target;

    public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noticeRv = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'noticeRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeMessageActivity target = this.target;
        // target is nulled just after this check, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mSwipeRefreshLayout = null;
        target.noticeRv = null;
    }
}
