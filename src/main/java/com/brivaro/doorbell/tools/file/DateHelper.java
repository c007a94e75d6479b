package com.brivaro.doorbell.tools.file;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of snapshot folders (one per day) and snapshot files (one per moment).
 */
public class DateHelper {

    public static String createCaptureFolderName() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public static String createCapturePicName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
