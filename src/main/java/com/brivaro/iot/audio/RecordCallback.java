/*
 * Callback that receives one recorded frame of bytes per call.
 */
package com.brivaro.iot.audio;

public interface RecordCallback {
    void onData(byte[] frame);
}
