/*
 * Receives numeric events per peer and returns the video type for a bid.
 */
package com.brivaro.iot.jni;

public interface EventListener {
    void onEvent(String peerid, int event);

    int onVideoTypeByBidEvent(String bid);
}
