/*
 * Owns one AudioPlayer and forwards start and stop to its playback methods.
 */
package com.brivaro.iot.util.audio;

import com.brivaro.iot.audio.AudioPlayer;

/**
 * Plays the call's audio frames.
 */
public class AudioTrackUtils {
    private final AudioPlayer player = new AudioPlayer();

    public void start() {
        player.startPlayback();
    }

    public void stop() {
        player.stopPlayback();
    }
}
