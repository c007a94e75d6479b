package com.brivaro.iot.util.audio;

import com.brivaro.iot.audio.AudioRecorder;

/**
 * Records microphone frames and hands each to the callback.
 */
public class AudioRecordUtils {
    private final AudioRecorder recorder = new AudioRecorder();

    public void start(final AudioDataCallback callback) {
        recorder.startRecord(callback::onAudioData);
    }

    public void stop() {
        recorder.stopRecord();
    }
}
