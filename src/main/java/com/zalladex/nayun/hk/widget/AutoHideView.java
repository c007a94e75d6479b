package com.zalladex.nayun.hk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalladex.nayun.hk.databinding.ViewAutoHideBinding;

/**
 * The preview's control overlay: shown by a tap on the video, it hides itself again after a few
 * seconds.
 */
public class AutoHideView extends FrameLayout {
    private static final long HIDE_DELAY = 5000;
    private final Runnable hideTask = this::hide;

    public AutoHideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewAutoHideBinding.inflate(LayoutInflater.from(context), this);
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, HIDE_DELAY);
    }

    public void hide() {
        removeCallbacks(hideTask);
        setVisibility(View.GONE);
    }
}
