package com.zalladex.nayun.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zalladex.nayun.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture files: compressing before upload, saving to the gallery or to a file, and telling the
 * media scanner about a new file.
 */
public class BitmapUtil {

    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;

    public interface CompressListener {
        void onCompressed(String path);
    }

    /**
     * Compresses the picture to a JPEG in the cache off the main thread, then hands its path to the
     * listener on the main thread. A file that can't be decoded is handed on as it is.
     */
    public static void compressImage(String path, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = compress(BaseApp.getInstance(), path);
            main.post(() -> listener.onCompressed(result));
        }, "compress-image").start();
    }

    static String compress(Context context, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try {
            writeJpeg(bitmap, out, 80);
            return out.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Saves the picture as a JPEG in the app's pictures folder and returns the file. A file that
     * couldn't be written is deleted, so callers' uploads of it fail instead of sending a truncated
     * picture.
     */
    public static File saveImageToSd(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            writeJpeg(bitmap, file, 100);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /** Adds the picture to the phone's gallery (MediaStore). */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
        }
    }

    /** Tells the media scanner about a new file so it shows in the gallery. */
    public static void sendBroadcast(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        BaseApp.getInstance().sendBroadcast(intent);
    }

    private static void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
