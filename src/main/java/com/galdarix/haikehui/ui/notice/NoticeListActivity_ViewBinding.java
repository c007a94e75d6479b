/*
 * Connects NoticeListActivity's annotated fields and click handler to the inflated views, then
 * disconnects them in unbind. The two-argument constructor looks up each id under the given root,
 * failing if any is missing, and stores the views into the activity's package-visible fields. Taps
 * on the delete text and the select-all row go to onClick through a debouncing listener. Both
 * clickable views are kept so unbind can remove their listeners.
 */
package com.galdarix.haikehui.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
    private NoticeListActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view7f090641;
    private View view7f09036b;

    public NoticeListActivity_ViewBinding(NoticeListActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRl'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noticeRv = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'noticeRv'", RecyclerView.class);
        target.selectAllIv = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'selectAllIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
        view7f090641 = view;
        // The debouncing listener keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
        view7f09036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeListActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.bottomRl = null;
        target.mSwipeRefreshLayout = null;
        target.noticeRv = null;
        target.selectAllIv = null;

        // Removing the listeners ends the views' references to the activity.
        view7f090641.setOnClickListener(null);
        view7f090641 = null;
        view7f09036b.setOnClickListener(null);
        view7f09036b = null;
    }
}
