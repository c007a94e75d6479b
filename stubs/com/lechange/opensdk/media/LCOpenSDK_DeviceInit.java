// Stand-in for the LeChange open SDK (not served): the cameras on the local network. A camera joins
// it by smart config (LCOpenSDK_ConfigWifi); it can then be searched by serial number, given its
// device password (init) and asked whether a password is right. Init status: 0 needs no password,
// 1 not initialised, 2 initialised. A camera reports its own status before it joins (report; one
// without a safety code: 1); one that reported none needs no password.
package com.lechange.opensdk.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LCOpenSDK_DeviceInit {
    private static final Map<String, DeviceInitInfo> onNetwork = new ConcurrentHashMap<>();
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    private static final Map<String, Integer> reported = new ConcurrentHashMap<>();

    /** The camera with this serial number reports its init status. */
    public static void report(String sn, int status) {
        reported.put(sn, status);
    }

    /** The init status the camera reported, 0 when it reported none. */
    public static int statusOf(String sn) {
        return reported.getOrDefault(sn, 0);
    }

    /** A camera with this serial number joins the network. */
    public static void join(String sn, DeviceInitInfo info) {
        onNetwork.put(sn, info);
    }

    public static DeviceInitInfo search(String sn) {
        return sn == null ? null : onNetwork.get(sn);
    }

    public static int initDevice(String mac, String key) {
        for (Map.Entry<String, DeviceInitInfo> e : onNetwork.entrySet()) {
            if (e.getValue().mMac.equals(mac)) {
                passwords.put(e.getKey(), key);
                e.getValue().mStatus = 2;
                return 0;
            }
        }
        return -1;
    }

    public static int initDeviceByIP(String mac, String ip, String key) {
        for (DeviceInitInfo info : onNetwork.values()) {
            if (info.mMac.equals(mac) && info.mIp.equals(ip)) {
                return initDevice(mac, key);
            }
        }
        return -1;
    }

    public static int checkPwdValidity(String deviceId, String ip, int channel, String pwd) {
        DeviceInitInfo info = search(deviceId);
        if (info == null) {
            return -1;
        }
        String set = passwords.get(deviceId);
        return info.mStatus == 0 || (set != null && set.equals(pwd)) ? 0 : -1;
    }
}
