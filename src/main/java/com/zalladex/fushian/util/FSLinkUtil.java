/*
 * Creates an empty JPEG file, named by the current time in milliseconds, in the app's external
 * pictures directory, as the target for a captured photo.
 */
package com.zalladex.fushian.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FSLinkUtil {

    public static File getCaptureImagePath(Context context) {
        String photoName = System.currentTimeMillis() + ".jpg";
        String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + photoName;
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            // Returns null when the file cannot be created; if a file with that name already
            // exists, it is returned as is.
            return null;
        }
        return file;
    }

}
