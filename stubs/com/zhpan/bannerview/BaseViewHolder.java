/*
 * Stand-in for BannerViewPager's view holder (com.zhpan.bannerview, 3.1.x API), which no registry
 * here serves. Only the members the app calls.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
