package com.brivaro.icvss.core.impl;

import org.json.JSONObject;

/**
 * One message from the call service: its "method" and the whole JSON body.
 */
public class MethodMessage {
    public String method;
    public JSONObject data;

    public MethodMessage(String method, JSONObject data) {
        this.method = method;
        this.data = data;
    }
}
