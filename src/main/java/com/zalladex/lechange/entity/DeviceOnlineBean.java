package com.zalladex.lechange.entity;

/**
 * Online state of a camera (iot-service/api/imoulife/deviceOnline): onLine "1" is online.
 */
public class DeviceOnlineBean {
    private String deviceId;
    private String onLine;

    public String getOnLine() {
        return onLine;
    }
}
