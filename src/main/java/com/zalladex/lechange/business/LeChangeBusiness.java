package com.zalladex.lechange.business;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lechange.opensdk.api.LCOpenSDK_Api;
import com.lechange.opensdk.media.DeviceInitInfo;
import com.lechange.opensdk.media.LCOpenSDK_DeviceInit;

/**
 * The app's access to the LeChange camera cloud and to cameras on the local network. Results go
 * to the caller's Handler: what 0 is success (obj: the answer), anything else failure.
 */
public class LeChangeBusiness {
    private static final LeChangeBusiness INSTANCE = new LeChangeBusiness();
    private String appId;
    private String appSecret;
    private String host;
    private String token;
    private volatile boolean searching;
    private volatile Object currentSearch;

    /** A cloud answer: error code, message and response bean. */
    public static class RetObject {
        public int mErrorCode;
        public String mMsg;
        public Object resp;
    }

    public static LeChangeBusiness getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String appSecret, String host) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.host = host;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** Asks the cloud whether the device is bound, and whether to this account; obj is a RetObject. */
    public void checkBindOrNot(String deviceId, Handler handler) {
        RetObject ret = new RetObject();
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(deviceId)) {
            ret.mErrorCode = -1;
            ret.mMsg = TextUtils.isEmpty(token) ? "未获取到乐橙令牌" : "序列号为空";
        } else {
            ret.resp = LCOpenSDK_Api.checkDeviceBindOrNot(token, deviceId);
        }
        handler.obtainMessage(ret.mErrorCode, ret).sendToTarget();
    }

    /** Searches the local network for the camera for up to timeMs; obj is its DeviceInitInfo, what -2 not found. */
    public void searchDevice(String deviceId, int timeMs, Handler handler) {
        final Object current = new Object();
        currentSearch = current;
        searching = true;
        new Thread(() -> {
            long end = SystemClock.uptimeMillis() + timeMs;
            while (searching && currentSearch == current && SystemClock.uptimeMillis() < end) {
                DeviceInitInfo info = LCOpenSDK_DeviceInit.search(deviceId);
                if (info != null && searching && currentSearch == current) {
                    handler.obtainMessage(0, info).sendToTarget();
                    return;
                }
                SystemClock.sleep(200);
            }
            if (searching && currentSearch == current) {
                handler.obtainMessage(-2, "device not found").sendToTarget();
            }
        }).start();
    }

    public void stopSearchDevice() {
        searching = false;
    }

    public void initDevice(String mac, String key, Handler handler) {
        int ret = LCOpenSDK_DeviceInit.initDevice(mac, key);
        handler.obtainMessage(ret == 0 ? 0 : 1, ret == 0 ? "init success" : "init failed").sendToTarget();
    }

    public void initDeviceByIP(String mac, String ip, String key, Handler handler) {
        int ret = LCOpenSDK_DeviceInit.initDeviceByIP(mac, ip, key);
        handler.obtainMessage(ret == 0 ? 0 : 1, ret == 0 ? "init success" : "init by ip failed").sendToTarget();
    }

    public int checkPwdValidity(String deviceId, String ip, int channelId, String pwd) {
        return LCOpenSDK_DeviceInit.checkPwdValidity(deviceId, ip, channelId, pwd);
    }

    /**
     * The bind information of an unbound camera: obj names the code it is bound with, "RegCode"
     * (the code on its label) when it needs no device password, else "Auth" (its device password).
     */
    public void unBindDeviceInfo(String deviceId, Handler handler) {
        DeviceInitInfo info = LCOpenSDK_DeviceInit.search(deviceId);
        if (info == null) {
            handler.obtainMessage(1, "device not found").sendToTarget();
        } else {
            handler.obtainMessage(0, info.mStatus == 0 ? "RegCode" : "Auth").sendToTarget();
        }
    }
}
