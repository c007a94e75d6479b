/*
 * Converts between epoch-millisecond timestamps and date strings in four patterns: date only,
 * date-time with a space, and a T-and-Z form with or without milliseconds. Each pattern is a
 * DateStrategy whose getDateFormat builds a new SimpleDateFormat on every call, and the four
 * shared strategies hold no state of their own. parseTimeStamp detects a string's pattern by
 * trying the patterns in a fixed order, and the formatDate overloads reuse it to render a string
 * or a timestamp in a chosen pattern. The other static helpers each parse or format fixed patterns
 * and fall back to 0 or to the input when parsing fails. Apart from parseTZ2TimeStamp and
 * formatDateToTZ, which use UTC, they work in the default time zone.
 */
package com.galdarix.haikehui.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * The JVM initialises this holder, creating all four strategies, the first time a getter reads
     * one of its fields.
     */
    private static class SingletonInstance {
        private static final DateStrategy YMD_INSTANCE = new YMDDateStrategy();
        private static final DateStrategy YMDHms_INSTANCE = new YMDHmsDateStrategy();
        private static final DateStrategy YMDHmsTZ_INSTANCE = new YMDHmsTZDateStrategy();
        private static final DateStrategy YMDHmsTZSSS_INSTANCE = new YMDHmsTZSSSDateStrategy();
    }

    /**
     * 获取日期策略实例
     *
     * @return 年月日日期策略
     */
    public static DateStrategy getYMDInstance() {
        return SingletonInstance.YMD_INSTANCE;
    }

    /**
     * 获取日期策略实例
     *
     * @return 年月日时分秒日期策略
     */
    public static DateStrategy getYMDHmsInstance() {
        return SingletonInstance.YMDHms_INSTANCE;
    }

    /**
     * 获取日期策略实例
     *
     * @return 年月日时分秒TZ日期策略
     */
    public static DateStrategy getYMDHmsTZInstance() {
        return SingletonInstance.YMDHmsTZ_INSTANCE;
    }

    /**
     * 获取日期策略实例
     *
     * @return 年月日时分秒TZSSS日期策略
     */
    public static DateStrategy getYMDHmsTZSSSInstance() {
        return SingletonInstance.YMDHmsTZSSS_INSTANCE;
    }

    /**
     * 日期格式化策略抽象类
     */
    public static abstract class DateStrategy {

        /**
         * Mode codes for the formatDate overloads that take a strategy int; any other value takes
         * that overload's fallback.
         */
        public static int MODE_YMD = 0;
        public static int MODE_YMDHms = 1;
        public static int MODE_YMDHmsTZSSS = 2;
        public static int MODE_YMDHmsTZ = 3;

        /**
         * 获取不同格式的日期实例
         *
         * @return 日期格式
         */
        public abstract DateFormat getDateFormat();

        /**
         * 日期字符串是否匹配指定格式
         *
         * @param dateFormat 日期格式化对象
         * @param time       日期字符串
         * @return true:匹配；false:不匹配
         */
        public boolean isLegalDate(DateFormat dateFormat, String time) {
            // parse(String) may stop before the end of the text, so a string whose start fits the
            // pattern counts as legal even with extra characters after it. SimpleDateFormat's
            // default leniency also accepts out-of-range fields, for example month 13, by rolling
            // them over.
            try {
                dateFormat.parse(time);
                return true;
            } catch (ParseException e) {
                return false;
            }
        }

        /**
         * 获取指定格式日期时间戳
         *
         * @param dateFormat 日期格式化实例
         * @param time       日期字符串
         * @return 日期字符串时间戳
         */
        public long getTimeStamp(DateFormat dateFormat, String time) {
            try {
                return dateFormat.parse(time).getTime();
            } catch (ParseException e) {
                return 0;
            }
        }

        /**
         * 格式化指定日期
         *
         * @param dateFormat 日期格式化对象
         * @param timeStamp  日期时间戳
         * @return 格式化后的日期
         */
        public String formatDate(DateFormat dateFormat, long timeStamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeStamp);
            return dateFormat.format(calendar.getTime());
        }
    }

    static class YMDDateStrategy extends DateStrategy {

        @Override
        public DateFormat getDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    }

    static class YMDHmsDateStrategy extends DateStrategy {

        @Override
        public DateFormat getDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    }

    static class YMDHmsTZDateStrategy extends DateStrategy {

        @Override
        public DateFormat getDateFormat() {
            // The quoted T and Z are literal characters and no zone is set, so strings in this
            // pattern are read and written in the default time zone, unlike parseTZ2TimeStamp,
            // which reads the same pattern as UTC.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
    }

    static class YMDHmsTZSSSDateStrategy extends DateStrategy {

        @Override
        public DateFormat getDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }
    }

    /**
     * 根据日期字符串格式解析字符串并获取时间戳
     *
     * @param time yyyy-MM-dd HH:mm:ss or yyyy-MM-dd'T'HH:mm:ss'Z' or yyyy-MM-dd'T'HH:mm:ss.SSS'Z' or yyyy-MM-dd
     * @return 时间戳，如果日期字符串不符合以上格式返回0
     */
    public static long parseTimeStamp(String time) {
        // Order matters. The space pattern fails on a T string. The T pattern without milliseconds
        // fails on ".SSS" strings because a '.' stands where 'Z' is expected, so those reach the
        // third check. A bare date runs out of text in the first three patterns and matches only
        // the last one.
        if (getYMDHmsInstance().isLegalDate(getYMDHmsInstance().getDateFormat(), time)) {
            return getYMDHmsInstance().getTimeStamp(getYMDHmsInstance().getDateFormat(), time);
        } else if (getYMDHmsTZInstance().isLegalDate(getYMDHmsTZInstance().getDateFormat(), time)) {
            return getYMDHmsTZInstance().getTimeStamp(getYMDHmsTZInstance().getDateFormat(), time);
        } else if (getYMDHmsTZSSSInstance().isLegalDate(getYMDHmsTZSSSInstance().getDateFormat(), time)) {
            return getYMDHmsTZSSSInstance().getTimeStamp(getYMDHmsTZSSSInstance().getDateFormat(), time);
        } else if (getYMDInstance().isLegalDate(getYMDInstance().getDateFormat(), time)) {
            return getYMDInstance().getTimeStamp(getYMDInstance().getDateFormat(), time);
        }
        return 0;
    }

    /**
     * 按日期字符串自身的格式重新格式化
     *
     * @param time yyyy-MM-dd HH:mm:ss or yyyy-MM-dd'T'HH:mm:ss'Z' or yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * @return 与传入格式相同的日期字符串，不符合以上格式时原样返回
     */
    public static String formatDate(String time) {
        // Reformats with the first of the three time patterns the string matches, in
        // parseTimeStamp's order. A date-only string matches none of them and comes back
        // unchanged, like any unmatched string. Example: "2021-03-05 10:20:30.999" matches the
        // space pattern and comes back as "2021-03-05 10:20:30".
        long timeStamp = parseTimeStamp(time);
        if (getYMDHmsInstance().isLegalDate(getYMDHmsInstance().getDateFormat(), time)) {
            return getYMDHmsInstance().formatDate(getYMDHmsInstance().getDateFormat(), timeStamp);
        } else if (getYMDHmsTZInstance().isLegalDate(getYMDHmsTZInstance().getDateFormat(), time)) {
            return getYMDHmsTZInstance().formatDate(getYMDHmsTZInstance().getDateFormat(), timeStamp);
        } else if (getYMDHmsTZSSSInstance().isLegalDate(getYMDHmsTZSSSInstance().getDateFormat(), time)) {
            return getYMDHmsTZSSSInstance().formatDate(getYMDHmsTZSSSInstance().getDateFormat(), timeStamp);
        } else {
            return time;
        }
    }

    /**
     * 将日期字符串转化为指定策略的格式
     *
     * @param time     yyyy-MM-dd HH:mm:ss or yyyy-MM-dd'T'HH:mm:ss'Z' or yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * @param strategy DateUtil.DateStrategy.MODE_YMD or DateUtil.DateStrategy.MODE_YMDHms or DateUtil.DateStrategy.MODE_YMDHmsTZ or DateUtil.DateStrategy.MODE_YMDHmsTZSSS
     * @return 格式化后的日期，策略未知时原样返回
     */
    public static String formatDate(String time, int strategy) {
        // If time matches no pattern, timeStamp is 0 and a known strategy renders the epoch
        // instant in the default zone. time itself comes back only for an unknown strategy.
        long timeStamp = parseTimeStamp(time);
        if (strategy == DateUtil.DateStrategy.MODE_YMD) {
            return getYMDInstance().formatDate(getYMDInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateUtil.DateStrategy.MODE_YMDHms) {
            return getYMDHmsInstance().formatDate(getYMDHmsInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateUtil.DateStrategy.MODE_YMDHmsTZSSS) {
            return getYMDHmsTZSSSInstance().formatDate(getYMDHmsTZSSSInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateUtil.DateStrategy.MODE_YMDHmsTZ) {
            return getYMDHmsTZInstance().formatDate(getYMDHmsTZInstance().getDateFormat(), timeStamp);
        }
        return time;
    }

    /**
     * 将时间戳转化为指定策略的格式
     *
     * @param timeStamp 时间戳
     * @param strategy  DateUtil.DateStrategy.MODE_YMD or DateUtil.DateStrategy.MODE_YMDHms or DateUtil.DateStrategy.MODE_YMDHmsTZ or DateUtil.DateStrategy.MODE_YMDHmsTZSSS
     * @return 格式化后的日期，策略未知时返回空字符串
     */
    public static String formatDate(long timeStamp, int strategy) {
        if (strategy == DateStrategy.MODE_YMD) {
            return getYMDInstance().formatDate(getYMDInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateStrategy.MODE_YMDHms) {
            return getYMDHmsInstance().formatDate(getYMDHmsInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateStrategy.MODE_YMDHmsTZSSS) {
            return getYMDHmsTZSSSInstance().formatDate(getYMDHmsTZSSSInstance().getDateFormat(), timeStamp);
        } else if (strategy == DateStrategy.MODE_YMDHmsTZ) {
            return getYMDHmsTZInstance().formatDate(getYMDHmsTZInstance().getDateFormat(), timeStamp);
        }
        return "";
    }


    public static long parseTZ2TimeStamp(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Reads the literal Z as UTC, so "2021-03-05T02:20:00Z" gives the same instant whatever
        // the device zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(timeStamp).getTime();
        } catch (ParseException e) {
        }
        return 0;
    }

    public static long parseTZTimeStamp(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(timeStamp).getTime();
        } catch (ParseException e) {
        }
        return 0;
    }


    /**
     * 将日期转化为 yyyy-MM-dd'T'HH:mm:ss.SSS'Z' 格式
     * 传入的格式为: yyyy-MM-dd HH:mm
     *
     * @param timeStamp 日期字符串
     * @return 转换后的日期，解析失败时原样返回
     */
    public static String formatDateToTZ(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(timeStamp);
            // The local time is written in UTC, as parseTZ2TimeStamp reads it back; seconds and
            // millis become zero. In UTC+8 "2021-03-05 10:20" becomes "2021-03-05T02:20:00.000Z".
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            timeStamp = utc.format(date);
        } catch (ParseException e) {
        }
        return timeStamp;
    }

    /**
     * Neither formatter sets a zone, so the wall-clock time is copied unchanged with milliseconds
     * and Z appended: "2021-03-05 10:20:30" becomes "2021-03-05T10:20:30.000Z".
     */
    public static String formatHmsToTZ(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date);
        } catch (ParseException e) {
        }
        return timeStamp;
    }

    /**
     * Same conversion for a bare date, which gives midnight: "2021-03-05" becomes
     * "2021-03-05T00:00:00.000Z".
     */
    public static String formatYMDToTZ(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(timeStamp);
            timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date);
        } catch (ParseException e) {
        }
        return timeStamp;
    }

    /**
     * 日期格式的转换, 传入的参数格式为: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     *
     * @param timeStamp 日期字符串
     * @return yyyy-MM-dd，解析失败时原样返回
     */
    public static String formatYMD(String timeStamp) {
        // Only the millisecond form parses. "2021-03-05T10:20:30Z" fails where '.' is expected and
        // is returned unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date date = format.parse(timeStamp);
            timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
        }
        return timeStamp;
    }

    public static String formatTimeStamp(long timeStamp) {
        // DateFormat.format(Object) accepts the boxed long because it treats any Number as epoch
        // milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeStamp);
    }

    public static String formatTimeYMDHmStamp(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeStamp);
    }

    /**
     * Produces the same output as formatTimeYMDHmStamp.
     */
    public static String formatYmdhmStamp(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeStamp);
    }

    public static String formatYmdStamp(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(timeStamp);
    }

    public static String formatDayStamp(long timeStamp) {
        return new SimpleDateFormat("dd").format(timeStamp);
    }

    public static String formatMonthStamp(long timeStamp) {
        return new SimpleDateFormat("MM").format(timeStamp);
    }

    public static String dealDateFormat(String timeStamp) {
        try {
            // Parses up to the seconds in the default zone and ignores any trailing fraction or Z.
            // The result goes through Date.toString and back before only the date is formatted.
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(timeStamp);
            // Date.toString() 始终使用英文的星期与月份
            Date timeNew = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).parse(oldDate.toString());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(timeNew);
        } catch (ParseException e) {
            // Reached for strings without the T, such as "2021-03-05 10:20:30". If this parse also
            // fails, the timestamp is 0 and the epoch's date in the default zone is returned.
            long l = parseTZTimeStamp(timeStamp);
            return formatYmdStamp(l);
        }
    }

    public static String dealDateHmsFormat(String timeStamp) {
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(timeStamp);
            // Date.toString() 始终使用英文的星期与月份
            Date timeNew = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).parse(oldDate.toString());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(timeNew);
        } catch (ParseException e) {
            // Same fallback as in dealDateFormat, but the time of day is kept.
            long l = parseTZTimeStamp(timeStamp);
            return formatTimeStamp(l);
        }
    }


}
