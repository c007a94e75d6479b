/*
 * Stand-in for WheelView (com.zyyoona7.wheel), which no registry here serves: a scrolling picker
 * over the given items (built on NumberPicker). Only the members the app calls.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {

    public interface OnWheelChangedListener {
        /**
         * This stub never calls it; the library reports the scroll offset while the wheel moves.
         */
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final List<T> data = new ArrayList<>();
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onWheelItemChanged(oldVal, newVal);
                // This fires on every value step, mid-fling too, unlike the library, which reports
                // a selection once the wheel settles.
                listener.onWheelSelected(newVal);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (listener != null) {
                listener.onWheelScrollStateChanged(scrollState);
            }
        });
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public void setTextSize(float textSize, boolean isSp) {
        setTextSize(TypedValue.applyDimension(isSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP,
                textSize, getResources().getDisplayMetrics()));
    }

    /** As the library does for a position set without scrolling, a changed selection is reported to the listener. */
    public void setSelectedItemPosition(int position) {
        int old = getValue();
        setValue(position);
        if (listener != null && getValue() != old) {
            listener.onWheelItemChanged(old, getValue());
            listener.onWheelSelected(getValue());
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
