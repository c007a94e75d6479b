// Stand-in for the Hikvision video player SDK (not served): a plain replacement with no media.
// A player reports SUCCESS for an rtsp:// URL once it has a surface (FAILED with an error code
// otherwise); while playing, sound, pause, digital zoom and snapshots (an empty black picture)
// succeed.
package com.hikvision.open.hikvideoplayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;

import java.io.File;
import java.io.FileOutputStream;

public class HikVideoPlayerFactory {
    static final int ERROR_NO_SURFACE = 0x1001;
    static final int ERROR_BAD_URL = 0x1002;
    static final int ERROR_NOT_PLAYING = 0x1003;

    public static void initLib(String appKey, boolean printLog) {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new Player();
    }

    private static class Player implements HikVideoPlayer {
        private SurfaceTexture surface;
        private volatile boolean playing;
        private volatile int lastError;

        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            surface = surfaceTexture;
        }

        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            if (surface == null) {
                lastError = ERROR_NO_SURFACE;
                return false;
            }
            if (url == null || !url.startsWith("rtsp://")) {
                lastError = ERROR_BAD_URL;
                return false;
            }
            playing = true;
            callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
            return true;
        }

        @Override
        public boolean stopPlay() {
            boolean was = playing;
            playing = false;
            return was;
        }

        @Override
        public boolean pause() {
            return check();
        }

        @Override
        public boolean enableSound(boolean enable) {
            return check();
        }

        @Override
        public boolean capturePicture(String path) {
            if (!check() || path == null) {
                return false;
            }
            Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            File f = new File(path);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(f)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public boolean openDigitalZoom(CustomRect original, CustomRect current) {
            return check() && original != null && current != null;
        }

        @Override
        public boolean closeDigitalZoom() {
            return check();
        }

        @Override
        public int getLastError() {
            return lastError;
        }

        private boolean check() {
            if (!playing) {
                lastError = ERROR_NOT_PLAYING;
            }
            return playing;
        }
    }
}
