/*
 * Keeps only the listener and the audio on and off flags set through its setters and its resume
 * and pause calls, while start and close fire the listener's playing and close callbacks at once
 * on the caller's thread.
 */
package com.brivaro.iot.jni;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;

import com.brivaro.icvss.jni.NativeVideoCallListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Brivaro call engine's native media player (libmedia), which can't be had here.
 * start() reports the video as playing at once; a capture writes a plain grey picture of the
 * asked size (or 640x480) to the path. No audio or video is decoded.
 */
public class MediaJNI {
    private NativeVideoCallListener listener;
    private int soundMode;
    private boolean audioRecord;
    private boolean audioPlay;

    public void setSurface(Surface surface) {
    }

    public void setNativeVideoCallListener(NativeVideoCallListener listener) {
        this.listener = listener;
    }

    public void setEnableAudioRecord(boolean enable) {
        audioRecord = enable;
    }

    public void setEnableAudioPlay(boolean enable) {
        audioPlay = enable;
    }

    public void setEnableVideoRecord(boolean enable) {
    }

    public void setEnableVideoPlay(boolean enable) {
    }

    public void setOpenH265(int isH265) {
    }

    public void setEnableDoubleTalk(boolean enable) {
    }

    public boolean start(int channelId, int devType) {
        if (listener != null) {
            listener.onVideoDataPlaying();
        }
        return true;
    }

    public void close() {
        if (listener != null) {
            listener.onVideoClose();
        }
    }

    public void capture(String path, int width, int height) {
        int w = width > 0 ? width : 640;
        int h = height > 0 ? height : 480;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void changeSound(int mode) {
        soundMode = mode;
    }

    public void resumeAudioRecord() {
        audioRecord = true;
    }

    public void pauseAudioRecord() {
        audioRecord = false;
    }

    public void resumeAudioPlay() {
        audioPlay = true;
    }

    public void pauseAudioPlay() {
        audioPlay = false;
    }

    public void setMediaPts(String pts) {
    }

    public void writeVideoData(byte[] data, int len) {
    }

    public void writeAudioData(byte[] data, int len) {
    }
}
