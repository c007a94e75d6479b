package com.zalladex.nayun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The message screens build "today" and "n days ago" ranges from these parts; they must agree with getCurrentYMD. */
public class DateUtilTest {

    @Test
    public void datePartsJoinToTheYmdTheScreensSend() {
        assertTrue(DateUtil.getCurrentYMD().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(DateUtil.getCurrentYMD(),
                DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + DateUtil.getCurrentDay());
        assertEquals(DateUtil.getCurrentDay(), DateUtil.getForwardDay(0));

        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(new SimpleDateFormat("dd").format(weekAgo.getTime()), DateUtil.getForwardDay(7));
    }

    @Test
    public void serverTimesShowInLocalMinutes() {
        long stamp = DateUtil.parseTZ2TimeStamp("2021-03-05T10:20:30Z");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(stamp)), DateUtil.formatTimeYMDHmStamp(stamp));
        assertEquals(0, DateUtil.parseTZ2TimeStamp("not a date"));
    }
}
