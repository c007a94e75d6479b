/*
 * Receives a block of data for a peer's stream, with its size.
 */
package com.brivaro.iot.jni;

public interface DataListener {
    void onData(String peerid, int streamId, byte[] data, int size);
}
