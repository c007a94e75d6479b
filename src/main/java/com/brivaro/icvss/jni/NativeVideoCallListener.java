package com.brivaro.icvss.jni;

/**
 * Events from the media player.
 */
public interface NativeVideoCallListener {
    void onVideoClose();

    void onVideoDataPlaying();
}
