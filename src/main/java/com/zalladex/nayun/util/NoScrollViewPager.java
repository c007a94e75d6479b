/*
 * Turns off a ViewPager's swiping by refusing every touch event while a flag is set.
 */
package com.zalladex.nayun.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setNoScroll(true)); pages then change only through
 * setCurrentItem, e.g. from tabs.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so swiping works until setNoScroll(true).
     */
    private boolean noScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag set, super is never called, so the pager doesn't steal touches from its
        // pages and no drag starts.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means the pager consumes no touch, so it can't fling or page by
        // swipe.
        return !noScroll && super.onTouchEvent(ev);
    }
}
