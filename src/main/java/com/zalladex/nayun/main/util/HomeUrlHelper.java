/*
 * Maps between a fixed set of five background image URLs and matching local drawable resources,
 * linked by array index. Both lookups fall back to the third entry when nothing matches.
 */
package com.zalladex.nayun.main.util;

import com.zalladex.nayun.main.R;

public class HomeUrlHelper {
    /**
     * Must stay index-aligned with imageResIds and at least as long, since both loops index it up
     * to imageResIds.length.
     */
    public static final String[] imageUrls = new String[]{
            "https://assets.example/security/device_group/1.png",
            "https://assets.example/security/device_group/2.png",
            "https://assets.example/security/device_group/3.png",
            "https://assets.example/security/device_group/4.png",
            "https://assets.example/security/device_group/5.png"};
    private static final int[] imageResIds = new int[]{R.mipmap.home_bg_a, R.mipmap.home_bg_b, R.mipmap.home_bg_c, R.mipmap.home_bg_d,R.mipmap.home_bg_e};

    public static int getResId(String url) {
        // Default when url is null or unknown; for example, the fourth URL returns home_bg_d,
        // anything unmatched returns home_bg_c.
        int resId = imageResIds[2];
        for (int i = 0; i < imageResIds.length; i++) {
            if (imageUrls[i].equals(url)) {
                resId = imageResIds[i];
                break;
            }
        }
        return resId;
    }

    public static String getImageUrl(int resId) {
        String url = imageUrls[2];
        for (int i = 0; i < imageResIds.length; i++) {
            if (resId == imageResIds[i]) {
                url = imageUrls[i];
                break;
            }
        }
        return url;
    }
}
