/*
 * Adapter for a list of PropertyBean rows in a layout the caller supplies. convert sets nothing on
 * the row views, so each row shows what its layout holds by default. The adapter also stores an
 * ISwipeClickListener that callers register through setSwipeClickListener.
 */
package com.galdarix.haikehui.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.entity.property.PropertyBean;

import java.util.List;

public class MyPropertyAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {
    public MyPropertyAdapter(int layoutResId, List<PropertyBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyBean item) {
    }

    /**
     * Null until setSwipeClickListener is called; a later call replaces the earlier listener.
     */
    private ISwipeClickListener swipeClickListener;

    /**
     * Row-action callback: onDeleteRejectHouse receives the row position and an id, while
     * onProperty receives only an id.
     */
    public interface ISwipeClickListener {
        void onDeleteRejectHouse(int position, int id);
        void onProperty(int id);
    }

    public void setSwipeClickListener(ISwipeClickListener swipeClickListener) {
        this.swipeClickListener = swipeClickListener;
    }
}
