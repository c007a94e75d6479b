package com.java.brivaro.util;

import android.os.Build;

/**
 * Which maker's system the phone runs, for the notification badge.
 */
public class PhoneRomUtils {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
