/*
 * Shows three wheels on top of PickerPopWin for a date between the builder's minYear and maxYear.
 * The constructor parses the start date, fills the year and month labels and the day labels of the
 * shown month. Whenever the year or month wheel turns, the day wheel is refilled, so its length
 * follows the calendar. onConfirm turns the three wheel indexes back into a date.
 */
package com.galdarix.pick.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A bottom pop-up with year, month and day wheels; confirm reports the chosen date (month 1-12)
 * and its text "yyyy-MM-dd". It opens on dateChose's "yyyy-MM-dd" date, else today.
 */
public class DatePickerPopWin extends PickerPopWin {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    private final OnDatePickedListener listener;
    private final int minYear;
    private final NumberPicker yearWheel, monthWheel, dayWheel;

    private DatePickerPopWin(Builder builder) {
        super(builder);
        listener = builder.listener;
        minYear = builder.minYear;
        Calendar chosen = Calendar.getInstance();
        if (builder.dateChose != null) {
            try {
                // Parsed as yyyy-MM-dd; on a parse failure, chosen keeps the current date.
                chosen.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(builder.dateChose));
            } catch (ParseException ignored) {
                // not a date: open on today
            }
        }
        // Year labels run from minYear to maxYear inclusive, with at least one; the defaults 1900
        // and 2100 give 201 labels.
        String[] years = new String[Math.max(1, builder.maxYear - minYear + 1)];
        for (int i = 0; i < years.length; i++) {
            years[i] = (minYear + i) + "年";
        }
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = String.format("%02d月", i + 1);
        }
        // Start indexes are offsets from the first label: year 2024 is index 124 from 1900,
        // Calendar.MONTH is already 0-based, and day 15 is index 14. Values out of range are
        // clamped in addWheel.
        yearWheel = addWheel(years, chosen.get(Calendar.YEAR) - minYear);
        monthWheel = addWheel(months, chosen.get(Calendar.MONTH));
        dayWheel = addWheel(days(), chosen.get(Calendar.DAY_OF_MONTH) - 1);
        // Refills the day labels for the new year or month and keeps the picked day where it still
        // exists. January 31 turned to February 2023 lands on the 28th, with index 30 becoming 27.
        NumberPicker.OnValueChangeListener refreshDays = (picker, oldVal, newVal) -> {
            int day = dayWheel.getValue();
            String[] labels = days();
            setLabels(dayWheel, labels);
            dayWheel.setValue(Math.min(day, labels.length - 1));
        };
        yearWheel.setOnValueChangedListener(refreshDays);
        monthWheel.setOnValueChangedListener(refreshDays);
    }

    /** The day labels of the month the wheels show. */
    private String[] days() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Day 1 of the shown year and month; a wheel not yet created counts as minYear or January.
        month.set(minYear + (yearWheel == null ? 0 : yearWheel.getValue()), monthWheel == null ? 0 : monthWheel.getValue(), 1);
        // The month's real length sets the label count, so February 2024 gives 29 labels.
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.format("%02d日", i + 1);
        }
        return days;
    }

    @Override
    void onConfirm() {
        // Wheel indexes back to values: year adds minYear, and month and day add one. So 2024, 3,
        // 5 is described as "2024-03-05".
        int year = minYear + yearWheel.getValue();
        int month = monthWheel.getValue() + 1;
        int day = dayWheel.getValue() + 1;
        if (listener != null) {
            listener.onDatePickCompleted(year, month, day, String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day));
        }
    }

    public static class Builder extends PickerPopWin.Builder<Builder> {
        private final OnDatePickedListener listener;
        /**
         * Year range used when minYear and maxYear are not called.
         */
        private int minYear = 1900, maxYear = 2100;
        /**
         * Start date text in yyyy-MM-dd; left null, the pop-up opens on today.
         */
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        /** Year, month and day wheels in that order (the only layout offered). */
        public Builder showDayMonthYear(boolean show) {
            return this;
        }

        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
