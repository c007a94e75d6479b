package com.zalladex.lechange.business.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where snapshots and recordings of the live view are saved: Pictures/Movies of external storage,
 * named by channel and time.
 */
public class MediaPlayHelper {
    public enum DHFilesType {
        DHImage, DHVideo
    }

    public static String getCaptureAndVideoPath(DHFilesType type, String channelName) {
        boolean image = type == DHFilesType.DHImage;
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES), "lechange");
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
        return new File(dir, channelName + "_" + time + (image ? ".jpg" : ".mp4")).getPath();
    }
}
