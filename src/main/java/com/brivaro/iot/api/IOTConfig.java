package com.brivaro.iot.api;

/**
 * Media settings of the call module. The video types are the values handed to the decoder and
 * to new channels: 0 is H.264, 1 is H.265.
 */
public class IOTConfig {
    public static boolean enableVideoRecord = false;
    public static boolean enableVideoPlay = true;
    public static boolean enableDoubleTalk = true;
    public static int videoTypeDefault = 0;
    public static int videoTypeH265 = 1;
    public static int videoTypeFallback = 0;
}
