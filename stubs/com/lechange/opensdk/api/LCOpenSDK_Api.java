// Stand-in for the LeChange open SDK (not served): the camera cloud's bind table, kept in memory.
// A device is bound to the account of one user token; the app server binds and unbinds (bind,
// unbind), and the app asks whether a device is bound and whether to its own account.
package com.lechange.opensdk.api;

import com.lechange.opensdk.api.bean.CheckDeviceBindOrNot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LCOpenSDK_Api {
    private static final Map<String, String> owner = new ConcurrentHashMap<>();

    public static boolean bind(String token, String deviceId) {
        return owner.putIfAbsent(deviceId, token) == null;
    }

    public static boolean unbind(String token, String deviceId) {
        return owner.remove(deviceId, token);
    }

    public static CheckDeviceBindOrNot.Response checkDeviceBindOrNot(String token, String deviceId) {
        CheckDeviceBindOrNot.Response r = new CheckDeviceBindOrNot.Response();
        String o = owner.get(deviceId);
        r.data.isBind = o != null;
        r.data.isMine = o != null && o.equals(token);
        return r;
    }
}
