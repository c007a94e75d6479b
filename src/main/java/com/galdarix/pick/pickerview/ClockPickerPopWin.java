/*
 * Adds two wheels on top of PickerPopWin: hours counted from minHour and the 60 minutes, both
 * opened at the current time. Settings flow from Builder into the constructor. onConfirm turns the
 * hour wheel's index back into an hour by adding minHour.
 */
package com.galdarix.pick.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A bottom pop-up with hour and minute wheels, starting at the current time; confirm reports the
 * chosen hour (minHour up to, but not including, maxHour) and minute.
 */
public class ClockPickerPopWin extends PickerPopWin {

    public interface OnTimePickListener {
        void onTimePickCompleted(int hour, int minute);
    }

    private final OnTimePickListener listener;
    private final int minHour;
    private final NumberPicker hourWheel, minuteWheel;

    private ClockPickerPopWin(Builder builder) {
        super(builder);
        listener = builder.listener;
        minHour = builder.minHour;
        // Caps the top at 24 and keeps at least one hour. With min 8 and max 18 there are 10
        // labels, 08 to 17; with min 8 and max 5 there is just 08.
        int maxHour = Math.max(builder.minHour + 1, Math.min(builder.maxHour, 24));
        String[] hours = new String[maxHour - minHour];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format("%02d时", minHour + i);
        }
        String[] minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format("%02d分", i);
        }
        Calendar now = Calendar.getInstance();
        // A current hour outside the range is clamped by addWheel, so 20:00 on hours 8 to 17 opens
        // on 17.
        hourWheel = addWheel(hours, now.get(Calendar.HOUR_OF_DAY) - minHour);
        minuteWheel = addWheel(minutes, now.get(Calendar.MINUTE));
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            // Adds minHour back to the wheel index, so index 2 on a wheel starting at 8 reports
            // hour 10.
            listener.onTimePickCompleted(minHour + hourWheel.getValue(), minuteWheel.getValue());
        }
    }

    public static class Builder extends PickerPopWin.Builder<Builder> {
        private final OnTimePickListener listener;
        /**
         * The defaults cover the whole day, hours 0 to 23.
         */
        private int minHour = 0, maxHour = 24;

        public Builder(Context context, OnTimePickListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder minHour(int hour) {
            minHour = hour;
            return this;
        }

        public Builder maxHour(int hour) {
            maxHour = hour;
            return this;
        }

        public ClockPickerPopWin build() {
            return new ClockPickerPopWin(this);
        }
    }
}
