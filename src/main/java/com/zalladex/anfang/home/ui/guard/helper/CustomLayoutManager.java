package com.zalladex.anfang.home.ui.guard.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel: item i sits i * itemSpace to the right of the first, and the list scrolls
 * so that one item at a time is centred. Subclasses style each item from its distance to the
 * centre (setItemViewProperty). CenterScrollListener snaps to the centred item.
 */
public abstract class CustomLayoutManager extends RecyclerView.LayoutManager {
    /** Scrolled distance in px; 0 centres item 0. */
    protected float mOffset;
    protected int mItemWidth;
    protected int mItemHeight;
    private int mTargetPosition = -1;

    /** Distance between the centres of two neighbouring items. */
    protected abstract float getItemSpace();

    /** Styles an item placed targetOffset px away from the centre. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mItemWidth == 0) {
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            mItemWidth = getDecoratedMeasuredWidth(probe);
            mItemHeight = getDecoratedMeasuredHeight(probe);
            recycler.recycleView(probe);
        }
        mOffset = Math.min(mOffset, getMaxOffset());
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }
        float target = Math.max(0, Math.min(getMaxOffset(), mOffset + dx));
        int consumed = Math.round(target - mOffset);
        mOffset += consumed;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        mOffset = position * getItemSpace();
        requestLayout();
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        float space = getItemSpace();
        int centreX = getWidth() / 2;
        int top = (getHeight() - mItemHeight) / 2;
        for (int i = 0; i < getItemCount(); i++) {
            float targetOffset = i * space - mOffset;
            int left = Math.round(centreX + targetOffset - mItemWidth / 2f);
            if (left + mItemWidth < 0 || left > getWidth()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, left, top, left + mItemWidth, top + mItemHeight);
            setItemViewProperty(view, targetOffset);
        }
    }

    private float getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * getItemSpace());
    }

    /** Index of the item closest to the centre. */
    public int getCurrentPosition() {
        if (getItemCount() == 0 || getItemSpace() == 0) {
            return 0;
        }
        int position = Math.round(mOffset / getItemSpace());
        return Math.max(0, Math.min(getItemCount() - 1, position));
    }

    /** Scroll distance in px that centres the current item. */
    public int getOffsetCenterView() {
        return Math.round(getCurrentPosition() * getItemSpace() - mOffset);
    }

    /** Makes the current item the snap target. */
    public void resetTargetPosition() {
        mTargetPosition = getCurrentPosition();
    }

    public int getTargetPosition() {
        return mTargetPosition;
    }
}
