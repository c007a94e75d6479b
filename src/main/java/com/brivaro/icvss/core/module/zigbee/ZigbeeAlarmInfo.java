/*
 * Wraps one alarm message object and reads each field from it on every call, keeping the reference
 * rather than a copy. A missing key gives the org.json defaults: an empty string for text and 0
 * for numbers.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

/**
 * An alarm raised by a Zigbee lock, read from the call service's message.
 */
public class ZigbeeAlarmInfo {
    private final JSONObject json;

    public ZigbeeAlarmInfo(JSONObject json) {
        this.json = json;
    }

    public String getDevId() {
        return json.optString("devid");
    }

    public String getLid() {
        return json.optString("lid");
    }

    public String getAid() {
        return json.optString("aid");
    }

    public long getTime() {
        return json.optLong("time");
    }

    public long getCreate() {
        return json.optLong("create");
    }

    public int getAlarm() {
        return json.optInt("alarm");
    }

    public String getContext() {
        return json.optString("context");
    }
}
