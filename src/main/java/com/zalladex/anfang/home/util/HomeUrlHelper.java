/*
 * Pairs five remote background image URLs with five bundled mipmap resources by shared array
 * index, so either form can be turned into the other. Both lookups scan linearly and fall back to
 * index 2 when nothing matches.
 */
package com.zalladex.anfang.home.util;

import com.zalladex.anfang.home.R;

public class HomeUrlHelper {
    public static final String[] imageUrls = new String[]{
            "https://cdn.example/security/device_group/1.png",
            "https://cdn.example/security/device_group/2.png",
            "https://cdn.example/security/device_group/3.png",
            "https://cdn.example/security/device_group/4.png",
            "https://cdn.example/security/device_group/5.png",
    };

    private final static int[] imageResIds = new int[]{
            R.mipmap.home_bg_a,
            R.mipmap.home_bg_b,
            R.mipmap.home_bg_c,
            R.mipmap.home_bg_d,
            R.mipmap.home_bg_e,
    };

    public static int getResId(String url){
        // Default is home_bg_c. A null or unknown url keeps it, while ".../4.png" matches at index
        // 3 and returns home_bg_d.
        int resId = imageResIds[2];
        for (int i = 0; i < imageResIds.length; i++) {
            if (imageUrls[i].equals(url)){
                resId = imageResIds[i];
                break;
            }
        }
        return resId;
    }

    public static String getImageUrl(int resId){
        // An unrecognised resId yields the URL ending "3.png".
        String url = imageUrls[2];
        for (int i = 0; i < imageResIds.length; i++) {
            if (resId == imageResIds[i]){
                url = imageUrls[i];
                break;
            }
        }
        return url;
    }
}
