package com.galdarix.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A month calendar to pick a day (the platform's CalendarView).
 */
public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
