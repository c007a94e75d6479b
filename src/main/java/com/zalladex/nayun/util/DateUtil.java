package com.zalladex.nayun.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The date helpers of com.galdarix.haikehui.util.DateUtil (parsing and formatting server times),
 * plus today's date in the "yyyy-MM-dd" parts the query screens build their ranges from.
 */
public class DateUtil extends com.galdarix.haikehui.util.DateUtil {

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentYMD() {
        return formatYmdStamp(System.currentTimeMillis());
    }

    /** This year, four digits. */
    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /** This month, two digits ("03"). */
    public static String getCurrentMonth() {
        return formatMonthStamp(System.currentTimeMillis());
    }

    /** Today's day of the month, two digits ("05"). */
    public static String getCurrentDay() {
        return formatDayStamp(System.currentTimeMillis());
    }
}
