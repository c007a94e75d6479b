// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.sdk.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A device the stand-in cloud knows: its id, its home and its data points (dp id to value). */
public class DeviceBean {
    private final String devId;
    private final long homeId;
    private final Map<String, Object> dps = new ConcurrentHashMap<>();

    public DeviceBean(String devId, long homeId) {
        this.devId = devId;
        this.homeId = homeId;
    }

    public String getDevId() {
        return devId;
    }

    public long getHomeId() {
        return homeId;
    }

    public Map<String, Object> getDps() {
        return dps;
    }
}
