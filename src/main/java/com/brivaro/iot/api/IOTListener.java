package com.brivaro.iot.api;

/**
 * What the call module tells its user about calls.
 */
public interface IOTListener {
    void onStartMedia(String uid, int channelId, int width, int height);

    void onChannelIdUpdate(int channelId, int width, int height);

    void onSessionIsExists();

    void onChannelClosed(int reason);

    void onImgData(String uid, int streamId, byte[] data, int size);

    void onVideoDataPlaying();

    void onVideoTooFrequently();
}
