package com.java.brivaro.util;

/**
 * Tells a second tap within a second from a fresh one.
 */
public class NoDoubleClickUtils {
    private static final long MIN_INTERVAL_MS = 1000;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean tooSoon = now - lastClickTime < MIN_INTERVAL_MS;
        if (!tooSoon) {
            lastClickTime = now;
        }
        return tooSoon;
    }
}
