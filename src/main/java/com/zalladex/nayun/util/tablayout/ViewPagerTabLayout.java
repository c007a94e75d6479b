/*
 * Builds one TextView per title inside a horizontal LinearLayout and keeps the selected index in
 * current. select restyles every tab, scrolls the chosen one toward the centre and invalidates, so
 * onDraw paints the indicator bar under it. Both setTabData and setViewPager create their tabs
 * through buildTabs, and layoutTabs sizes them either to their text with side padding or to equal
 * shares of the width given to setAverageTab. With a pager attached, page changes reach select
 * through a page listener, and setCurrentItem moves the pager as well.
 */
package com.zalladex.nayun.util.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of text tabs with a bar under the selected one. The tabs come from a ViewPager's
 * page titles (setViewPager, kept in step with its pages) or from a list (setTabData). Tapping a
 * tab selects it and tells the listener.
 */
public class ViewPagerTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#00B578");

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }

    /**
     * The only child of the scroll view; every tab is a TextView in this row, in title order.
     */
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPager viewPager;
    private OnTabLayoutItemSelectListener listener;
    /**
     * 0 means each tab wraps its text. A positive value is the total width that the tabs share
     * equally.
     */
    private int tabWidth;
    /**
     * Index of the selected tab. It is read by onDraw and kept across rebuilds, so new tabs start
     * on the same index where it still exists.
     */
    private int current;

    public ViewPagerTabLayout(Context context) {
        this(context, null);
    }

    public ViewPagerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the row to the view's width when the tabs are narrower, so equal-width tabs
        // fill it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // About 2dp in pixels: at density 3, dp(2) is 6.
        indicatorHeight = dp(2);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    /** Tabs all as wide, sharing the given total width, instead of each as wide as its text. */
    public void setAverageTab(boolean average, int totalWidth) {
        // The width is kept even with no tabs yet: layoutTabs then loops over nothing, and
        // buildTabs applies it later.
        tabWidth = average ? totalWidth : 0;
        layoutTabs();
    }

    public void setTabData(List<? extends CharSequence> titles, int selected) {
        // A copy is taken, so later changes to the caller's list leave the tabs unchanged.
        List<CharSequence> list = new ArrayList<>(titles);
        buildTabs(list);
        setCurrentItem(selected);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        // A pager with no adapter yields no tabs. One title is asked for each page index.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab rather than failing in setText.
            titles.add(title == null ? "" : title);
        }
        buildTabs(titles);
        // Keeps the selection in step when the page changes by swipe or code. This path never
        // calls the tab listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Starts on the pager's current page, not on the index clamped in buildTabs.
        select(pager.getCurrentItem());
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab (and the pager's page) without telling the listener. */
    public void setCurrentItem(int position) {
        if (viewPager != null) {
            // Changing the page also fires onPageSelected, which calls select again with the same
            // position.
            viewPager.setCurrentItem(position);
        }
        select(position);
    }

    private void buildTabs(List<CharSequence> titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setSingleLine();
            final int position = i;
            // A tap moves the selection and pager first, then tells the listener. Selections made
            // through setCurrentItem or a swipe never call the listener.
            tab.setOnClickListener(v -> {
                setCurrentItem(position);
                if (listener != null) {
                    listener.onTabLayoutItemSelect(position);
                }
            });
            tabs.addView(tab);
        }
        layoutTabs();
        // Clamps the kept index into the new range: current 5 with 3 titles selects 2. An empty
        // list selects 0, which matches no tab.
        select(Math.min(current, Math.max(0, titles.size() - 1)));
    }

    private void layoutTabs() {
        int count = tabs.getChildCount();
        for (int i = 0; i < count; i++) {
            // Integer division loses the remainder: 1080 shared by 7 tabs gives 154 each, 2px
            // short of the total.
            LinearLayout.LayoutParams params = tabWidth > 0
                    ? new LinearLayout.LayoutParams(tabWidth / count, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabs.getChildAt(i).setLayoutParams(params);
            // Tabs sharing a width get no side padding, so a title such as 小区 keeps to one line.
            int side = tabWidth > 0 ? 0 : dp(12);
            tabs.getChildAt(i).setPadding(side, 0, side, 0);
        }
    }

    /**
     * Any position is accepted. One outside the tabs leaves them all unselected, and getChildAt
     * returns null, so nothing scrolls and no bar is drawn.
     */
    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Posted so it runs after the current call on the UI thread. The target centres the
            // tab: with the view 1080 wide and a 200-wide tab at left 600, it scrolls to 600 - 440
            // = 160. HorizontalScrollView keeps the target within its scroll range.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            // The bar covers the middle half of the tab: a 200px tab gets a 50px inset on each
            // side and a 100px bar along the bottom edge.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - indicatorHeight, tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12dp at density 2.75 is 33.0 +
        // 0.5, which gives 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
