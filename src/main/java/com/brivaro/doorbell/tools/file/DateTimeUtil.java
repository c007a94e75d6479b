package com.brivaro.doorbell.tools.file;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day keys for records shown by day.
 */
public class DateTimeUtil {

    /**
     * The start (00:00:00.000) of the day the date falls on.
     */
    public static Date getFormatDateToDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The day of the time in milliseconds, as yyyy-MM-dd.
     */
    public static String getYTD(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
