package com.zalladex.anfang.home.ui.guard.layoutmanager;

import android.content.Context;
import android.view.View;

import com.zalladex.anfang.home.ui.guard.helper.CustomLayoutManager;

/**
 * Carousel of the entrance-guard buttons: the centred button is full size, its neighbours shrink
 * with their distance from the centre.
 */
public class CircleZoomLayoutManager extends CustomLayoutManager {
    private static final float MIN_SCALE = 0.7f;
    private final float mGap;

    public CircleZoomLayoutManager(Context context) {
        mGap = 16 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected float getItemSpace() {
        return mItemWidth + mGap;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float space = getItemSpace();
        float ratio = space == 0 ? 0 : Math.min(1f, Math.abs(targetOffset) / space);
        float scale = 1f - (1f - MIN_SCALE) * ratio;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
