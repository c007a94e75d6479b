// Stand-in for the LeChange open SDK (not served): a plain replacement with no media. The play
// window shows an empty (black) picture: a stream "begins" for a token and device id, snapshots
// save that picture, records save an empty file, and the window listener gets its callbacks.
package com.lechange.opensdk.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;

import java.io.File;
import java.io.FileOutputStream;

public class LCOpenSDK_PlayWindow {
    private final Handler main = new Handler(Looper.getMainLooper());
    private View surface;
    private LCOpenSDK_EventListener listener;
    private int wndId;
    private boolean playing;
    private boolean recording;
    private float scale = 1f;

    public void initPlayWindow(Context context, ViewGroup parent, int index) {
        wndId = index;
        surface = new View(context);
        surface.setBackgroundColor(Color.BLACK);
        parent.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void uninitPlayWindow() {
        stopRtspReal();
        if (surface != null && surface.getParent() instanceof ViewGroup) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
        surface = null;
    }

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing in this stub, so the window listener never gets touch callbacks (double click,
     * long press, slip or zoom). In the LeChange SDK, this call turns on those gesture callbacks
     * for the play window.
     */
    public void openTouchListener() {
    }

    public int playRtspReal(String token, String deviceId, String key, int channel, int bateMode, boolean isOpt) {
        boolean ok = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceId);
        playing = ok;
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onPlayerResult(wndId, "4", 0);
                listener.onPlayBegan(wndId);
            } else {
                listener.onPlayerResult(wndId, "-1", 99);
            }
        });
        return ok ? 0 : -1;
    }

    public int stopRtspReal() {
        playing = false;
        recording = false;
        return 0;
    }

    public int snapShot(String path) {
        if (!playing || path == null) {
            return -1;
        }
        int w = surface != null && surface.getWidth() > 0 ? surface.getWidth() : 640;
        int h = surface != null && surface.getHeight() > 0 ? surface.getHeight() : 360;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        File f = new File(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public int startRecord(String path, int type, long maxSize) {
        if (!playing || path == null) {
            return -1;
        }
        File f = new File(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        try {
            f.createNewFile();
        } catch (Exception e) {
            return -1;
        }
        recording = true;
        return 0;
    }

    public int stopRecord() {
        boolean was = recording;
        recording = false;
        return was ? 0 : -1;
    }

    public int playAudio() {
        return playing ? 0 : -1;
    }

    public int stopAudio() {
        return 0;
    }

    public void doScale(float scaleFactor) {
        scale = Math.max(1f, scale * scaleFactor);
    }

    public float getScale() {
        return scale;
    }

    /**
     * Ignores dx and dy in this stub and keeps no offset. In the LeChange SDK, this call moves a
     * zoomed picture inside the window.
     */
    public void doTranslate(float dx, float dy) {
    }
}
