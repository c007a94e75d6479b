/*
 * Converts dp values to pixels using the display density, and reads the screen's size in pixels
 * from the same display metrics.
 */
package com.zalladex.nayun.util;

import android.content.Context;

/**
 * Unit conversion and screen size.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
