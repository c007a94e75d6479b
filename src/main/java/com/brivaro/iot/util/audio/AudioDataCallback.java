/*
 * Receives audio as byte arrays, one array per call.
 */
package com.brivaro.iot.util.audio;

public interface AudioDataCallback {
    void onAudioData(byte[] bytes);
}
