/*
 * Builds paths under the app's external files folder, or its internal files folder when that is
 * unavailable, and creates, checks and measures files there. Paths end in a separator so names can
 * be appended.
 */
package com.brivaro.doorbell.tools.file;

import com.zalladex.nayun.base.BaseApp;

import java.io.File;
import java.io.IOException;

/**
 * The app's files: all under its external files folder.
 */
public class FileHelper {

    public static String getRootFilePath() {
        File dir = BaseApp.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so internal
        // storage keeps the root path usable.
        if (dir == null) {
            dir = BaseApp.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Where snapshots taken during a call are kept.
     */
    public static String getCamPath() {
        return getRootFilePath() + "DoorBell" + File.separator + "Camera" + File.separator;
    }

    public static boolean fileIsExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // An existing directory returns true at once; mkdirs also creates missing parents.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(String path) {
        File file = new File(path);
        // A bare file name has no parent, so no directory is made for it.
        if (file.getParentFile() != null) {
            createDirectory(file.getParent());
        }
        try {
            // An existing file counts as success; an IOException from creation gives false.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static long getFileSize(String path) {
        File file = new File(path);
        // A missing file reports 0, the same as an empty one.
        return file.exists() ? file.length() : 0;
    }
}
