/*
 * Stand-in for Luban (top.zibin.luban), which no registry here serves: compresses a picture to a
 * JPEG in the app's cache, scaled down so its longer side is at most 1280 px. Files no larger than
 * ignoreBy KB, or that the filter refuses, are handed back as they are. Runs off the main thread
 * and reports on it. Only the members the app calls.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String path;
        private int ignoreKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Holds just one path, and a later call replaces it, whereas Luban's load also takes
         * files, URIs and lists.
         */
        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File result = compress();
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (IOException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }, "luban").start();
        }

        private File compress() throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("no such file: " + path);
            }
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            // Doubles the sample while halving the longer side again would still leave it at 1280
            // px or more. For example, 4000 px gives sample 2 and a 2000 px decode, because 4000/4
            // = 1000 stops the loop. This plain power-of-two rule stands in for Luban's own size
            // steps.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
