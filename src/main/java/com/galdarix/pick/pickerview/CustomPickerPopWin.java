/*
 * Puts one wheel over the builder's texts, opened on the first one, and reports the chosen index
 * to the listener on confirm.
 */
package com.galdarix.pick.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A bottom pop-up with one wheel over a list of texts; confirm reports the chosen index.
 */
public class CustomPickerPopWin extends PickerPopWin {

    public interface OnPickCompletedListener {
        void onPickCompleted(int position);
    }

    private final OnPickCompletedListener listener;
    private final NumberPicker wheel;
    private final int count;

    private CustomPickerPopWin(Builder builder) {
        super(builder);
        listener = builder.listener;
        // The count is kept because an empty list still shows one blank label; with a count of 0,
        // confirm reports nothing.
        count = builder.items.size();
        wheel = addWheel(builder.items.toArray(new String[0]), 0);
    }

    @Override
    void onConfirm() {
        if (count > 0 && listener != null) {
            listener.onPickCompleted(wheel.getValue());
        }
    }

    public static class Builder extends PickerPopWin.Builder<Builder> {
        private final List<String> items;
        private final OnPickCompletedListener listener;

        public Builder(Context context, List<String> items, OnPickCompletedListener listener) {
            super(context);
            this.items = items;
            this.listener = listener;
        }

        public CustomPickerPopWin build() {
            return new CustomPickerPopWin(this);
        }
    }
}
