package com.brivaro.iot.jni;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Brivaro call engine's native RTC library (libiot), which can't be had here.
 * It keeps the channel bookkeeping only: init succeeds, channels get rising ids, peers connect.
 * No media flows.
 */
public class IotJNI {
    private static final AtomicInteger nextChannel = new AtomicInteger(0);
    private static volatile boolean inited;

    public static int nativeInit(String relayServerIp, int relayPort, String peerId, DataListener dataListener,
                                 EventListener eventListener) {
        inited = true;
        return 0;
    }

    public static void nativeUnInit() {
        inited = false;
    }

    public static int nativeCreateChannel(int isH265) {
        return inited ? nextChannel.getAndIncrement() : -1;
    }

    public static int nativeConnectPeer(int channelId, String peerId) {
        return inited && channelId >= 0 ? 0 : -1;
    }

    public static void nativeDisConnectPeer(int channelId, String peerId) {
    }

    public static void nativeCloseChannel(int channelId) {
    }

    public static int nativeSendVideoData(int channelId, byte[] data, int len) {
        return len;
    }
}
