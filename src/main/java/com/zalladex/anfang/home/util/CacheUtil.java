package com.zalladex.anfang.home.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's local cache.
 */
public class CacheUtil {

    /**
     * Deletes everything under the internal cache directory (/data/data/<package>/cache), keeping
     * the directory itself.
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
