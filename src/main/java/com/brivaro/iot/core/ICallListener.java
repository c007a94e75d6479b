/*
 * Callback told that the call has disconnected.
 */
package com.brivaro.iot.core;

public interface ICallListener {
    void onDisconnect();
}
