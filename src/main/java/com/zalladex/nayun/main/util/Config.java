/*
 * Holds string constants for platform identifiers and product codes, plus int action codes, all
 * public static final so other classes read them without an instance.
 */
package com.zalladex.nayun.main.util;

public class Config {
    public static final String PLATFORM_BRIVARO = "YIKANG";
    public static final String PLATFORM_LECHANGE = "DAHUA";
    public static final String PLATFORM_TUYA = "TUYA";
    public static final String PLATFORM_FSLINK = "FSLINK";

    /**
     * Product codes are strings, so callers must compare them with equals, not ==.
     */
    public static final String EYE_CODE = "102010";

    //以下产品码提供给目前摄像头使用
    public static final String CAMERA_CODE = "102009";

    //以下产品码提供给目前门锁使用
    public static final String LOCK_CODE = "102006";

    public static final String DOOR_CODE = "100";

    public static final String PUBLIC_CODE = "107008";

    //跳转
    public static final int ACTION_WATCH_VIDEO = 1;
    public static final int ACTION_SETTING = 2;
    public static final int ACTION_OPEN_DOOR = 3;
    public static final int ACTION_FACE_RECOGNIZE = 4;

}
