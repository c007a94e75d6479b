package com.zalladex.anfang.home.ui.guard.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the share picture where ZXingCodeActivity uploads it from: share.jpg in the cache dir.
 */
public class ImageUtil {

    /**
     * Writes the bitmap as JPEG to {@code <cacheDir>/share.jpg}, replacing an older one. Returns
     * false when nothing was written.
     */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(context.getCacheDir(), "share.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
