/*
 * Builds the GET query addresses of the device server. base normalises the server, user appends
 * the uid and token, and each public method adds its path and device parameters. Values are
 * appended as given, without URL encoding, and server must not be null.
 */
package com.java.brivaro.util;

/**
 * Addresses on the Brivaro device server (the "non-core" server the call service names at login)
 * of the shadow and E1Pro queries. A server given without a scheme is reached over https.
 */
public class Config {

    private static String base(String server) {
        String s = server.contains("://") ? server : "https://" + server;
        return s.endsWith("/") ? s : s + "/";
    }

    private static String user(String uid, String token) {
        return "?uid=" + uid + "&token=" + token;
    }

    public static String shadowSettingsQueryUrl(String server, String uid, String token, String devId, String lastUpdate) {
        return base(server) + "v2/app/get_shadow_settings" + user(uid, token) + "&deviceId=" + devId + "&lastUpdate=" + lastUpdate;
    }

    public static String queryShadowStatusUrl(String server, String uid, String token, String devId) {
        return base(server) + "v2/app/get_shadow_state" + user(uid, token) + "&deviceId=" + devId;
    }

    public static String shadowSettingsUpdateUrl(String server, String uid, String token, String devId) {
        return base(server) + "v2/app/update_shadow_settings" + user(uid, token) + "&deviceId=" + devId;
    }

    public static String getE1ProDetailsUrl(String server, String uid, String token, String devId) {
        return base(server) + "v2/app/e1pro/details" + user(uid, token) + "&lock_id=" + devId;
    }

    public static String getE1ProOpenLockRecordUrl(String server, String uid, String token, String devId, String tz) {
        // E1Pro queries name the device lock_id instead of deviceId; the counts also take a tz
        // value.
        return base(server) + "v2/app/e1pro/msg_count" + user(uid, token) + "&lock_id=" + devId + "&tz=" + tz;
    }

    public static String getE1ProOpenLockAlarmUrl(String server, String uid, String token, String devId, String tz) {
        return base(server) + "v2/app/e1pro/alarm_count" + user(uid, token) + "&lock_id=" + devId + "&tz=" + tz;
    }
}
