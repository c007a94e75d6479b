package com.galdarix.haikehui.util;

/**
 * The picture helpers of com.zalladex.nayun.util.BitmapUtil, under the name the community-service
 * screens use.
 */
public class BitmapUtil extends com.zalladex.nayun.util.BitmapUtil {
}
