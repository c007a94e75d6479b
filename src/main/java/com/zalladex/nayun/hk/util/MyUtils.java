package com.zalladex.nayun.hk.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class MyUtils {

    /**
     * Path of a new snapshot, "<current millis>.jpg" in the app's external pictures directory.
     */
    public static String getCaptureImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
