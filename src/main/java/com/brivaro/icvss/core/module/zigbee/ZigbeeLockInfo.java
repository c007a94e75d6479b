/*
 * Wraps one lock record object and reads each field from it when asked, so later changes to that
 * object show up in the getters. Absent keys give org.json's defaults: an empty string for strings
 * and 0 for the int and long fields, so a missing state cannot be told apart from a state of 0.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

/**
 * One open/close record of a Zigbee lock, read from the call service's message.
 */
public class ZigbeeLockInfo {
    private final JSONObject json;

    public ZigbeeLockInfo(JSONObject json) {
        this.json = json;
    }

    public String getDevId() {
        return json.optString("devid");
    }

    public String getOid() {
        return json.optString("oid");
    }

    public int getP1Type() {
        return json.optInt("p1_type");
    }

    public int getP1Num() {
        return json.optInt("p1_num");
    }

    public int getP2Type() {
        return json.optInt("p2_type");
    }

    public int getP2Num() {
        return json.optInt("p2_num");
    }

    public int getState() {
        return json.optInt("state");
    }

    public long getTime() {
        return json.optLong("time");
    }

    public long getCreate() {
        return json.optLong("create");
    }

    public String getLid() {
        return json.optString("lid");
    }

    public String getContext() {
        return json.optString("context");
    }
}
