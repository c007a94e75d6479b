/*
 * A RecyclerView subclass whose three constructors only pass their arguments to the parent, so it
 * inflates and styles like a plain RecyclerView.
 */
package com.zalladex.vote.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 禁用嵌套列表的滑动事件
 */

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false means this list never takes a touch gesture away from its child views during
     * the intercept pass.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
