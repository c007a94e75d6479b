/*
 * Checks that an ISO time in UTC parses to a stamp that DateUtil formats the same way as a local
 * yyyy-MM-dd HH:mm SimpleDateFormat, and that an unparsable string gives 0.
 */
package com.zalladex.nayun.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Server times as the screens show them. */
public class DateUtilTest {

    @Test
    public void serverTimesShowInLocalMinutes() {
        long stamp = DateUtil.parseTZ2TimeStamp("2021-03-05T10:20:30Z");
        // The expected text uses the default time zone, so the test holds in any zone; in UTC+8
        // the stamp shows as 2021-03-05 18:20.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(stamp)), DateUtil.formatTimeYMDHmStamp(stamp));
        assertEquals(0, DateUtil.parseTZ2TimeStamp("not a date"));
    }
}
