/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, 3.1.x API), which no registry here serves:
 * a horizontally paged list of the adapter's pages with a row of indicator bars below them.
 * Only the members the app calls.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private int sliderGap = 10, indicatorHeight = 8, normalWidth = 8, checkedWidth = 8;
    private int normalColor = Color.LTGRAY, checkedColor = Color.WHITE;
    private int marginBottom = 20;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                invalidate();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    /**
     * The duration is ignored in this stub, unlike the library, which uses it for the page-scroll
     * animation.
     */
    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        return this;
    }

    /**
     * Gravity, slide mode and style are all ignored here: the bars are always centred round
     * rectangles that jump from page to page, unlike the library, which honours these settings.
     */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    /**
     * Only the bottom margin is kept in this stub; the library applies all four.
     */
    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        marginBottom = bottom;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Pages neither loop nor turn by themselves in this stub, unlike the library, whose defaults
     * auto-play and wrap around.
     */
    public void create() {
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
    }

    public void refreshData(List<T> list) {
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        invalidate();
    }

    private int getCurrentItem() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position == RecyclerView.NO_POSITION ? Math.max(0, layoutManager.findFirstVisibleItemPosition()) : position;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) {
            return;
        }
        int current = getCurrentItem();
        int total = normalWidth * (count - 1) + checkedWidth + sliderGap * (count - 1);
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - marginBottom;
        for (int i = 0; i < count; i++) {
            int width = i == current ? checkedWidth : normalWidth;
            indicatorPaint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(left, bottom - indicatorHeight, left + width, bottom, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
            left += width + sliderGap;
        }
    }
}
