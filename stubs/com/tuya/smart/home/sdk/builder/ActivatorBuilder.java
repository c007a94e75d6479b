// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

/** Settings of one Wi-Fi pairing: the network the device is to join and the pairing token. */
public class ActivatorBuilder {
    public String ssid;
    public String password;
    public Context context;
    public ActivatorModelEnum model;
    public long timeOutSeconds;
    public String token;
    public ITuyaSmartActivatorListener listener;

    public ActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public ActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ActivatorBuilder setActivatorModel(ActivatorModelEnum model) {
        this.model = model;
        return this;
    }

    public ActivatorBuilder setTimeOut(long timeOutSeconds) {
        this.timeOutSeconds = timeOutSeconds;
        return this;
    }

    public ActivatorBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }
}
