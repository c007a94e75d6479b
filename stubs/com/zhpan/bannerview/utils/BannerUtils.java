/*
 * Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview), which no registry here serves.
 */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public final class BannerUtils {

    private BannerUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
