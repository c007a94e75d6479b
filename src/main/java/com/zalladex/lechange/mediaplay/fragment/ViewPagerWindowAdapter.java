/*
 * Pages a fixed list of already-built views. Each page's key object is the view itself, added to
 * the pager container when instantiated and removed when destroyed.
 */
package com.zalladex.lechange.mediaplay.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerWindowAdapter extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerWindowAdapter(List<View> viewList){
        mViewList = viewList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view by position from the list rather than by using object; both are the
        // same view here.
        container.removeView(mViewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
