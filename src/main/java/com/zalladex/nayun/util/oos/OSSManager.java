/*
 * Each asyncPutImage call runs on its own thread. It builds the object URL from the key, reads the
 * whole file, PUTs it as one base64 line through the shared OkHttpClient and posts the outcome to
 * the listener via a main-looper Handler. Success carries the URL that was written and the key.
 * Failure carries the HTTP status or the exception message.
 */
package com.zalladex.nayun.util.oos;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * Uploads pictures to the app's object storage under a key, and reports the URL they are served
 * at. The storage is reached at the backend address (the "backend.url" setting, else the app's
 * default gateway), path oss/{key}; the file goes as base64 text. Results arrive on the main thread.
 */
public class OSSManager {

    private static final String DEFAULT_URL = "http://api.service.example/gw/";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile OSSManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface IOSSListener {
        void uploadFileSuccess(String url, String fileKey);

        void uploadFileFailed(String err);
    }

    public static OSSManager getInstance() {
        if (instance == null) {
            synchronized (OSSManager.class) {
                if (instance == null) {
                    instance = new OSSManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every outcome, including a read or encoding error, reaches the listener exactly once and on
     * the main thread. The listener must not be null, since it is called from the posted
     * runnables.
     */
    public void asyncPutImage(String localPath, String key, IOSSListener listener) {
        new Thread(() -> {
            try {
                // Built inside the try so that a failure while encoding the key is reported
                // through uploadFileFailed rather than lost on the worker thread.
                String url = objectUrl(key);
                byte[] bytes;
                try (BufferedSource source = Okio.buffer(Okio.source(new File(localPath)))) {
                    // The whole file is held in memory and then grown by about a third as base64
                    // text before sending.
                    bytes = source.readByteArray();
                }
                Request request = new Request.Builder()
                        .url(url)
                        .put(RequestBody.create(MediaType.parse("text/plain"), Base64.encodeToString(bytes, Base64.NO_WRAP)))
                        .build();
                // try-with-resources closes the response body whether or not the status was
                // successful.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        main.post(() -> listener.uploadFileSuccess(url, key));
                    } else {
                        String error = "upload failed: HTTP " + response.code();
                        main.post(() -> listener.uploadFileFailed(error));
                    }
                }
            } catch (IOException | RuntimeException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to the listener.
                main.post(() -> listener.uploadFileFailed(String.valueOf(e.getMessage())));
            }
        }, "oss-upload").start();
    }

    private static String objectUrl(String key) throws UnsupportedEncodingException {
        String base = System.getProperty("backend.url", DEFAULT_URL);
        // A slash is added only when the base lacks one. URLEncoder writes spaces as +, which are
        // then turned into %20 for the path: key "a b/c.jpg" becomes a%20b%2Fc.jpg, so a slash in
        // the key stays inside one path segment.
        return base + (base.endsWith("/") ? "" : "/") + "oss/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
    }
}
