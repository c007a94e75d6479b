// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.configwifi;

import android.text.TextUtils;

import com.lechange.common.configwifi.LCSmartConfig;
import com.lechange.opensdk.media.DeviceInitInfo;
import com.lechange.opensdk.media.LCOpenSDK_DeviceInit;

/**
 * Smart config: the camera with the given serial number is told the Wi-Fi and joins it (always
 * successfully, as a device in pairing mode would) and is then on the local network
 * (LCOpenSDK_DeviceInit), in the init state it reported.
 */
public class LCOpenSDK_ConfigWifi {
    public static int configWifiStart(String sn, String ssid, String pwd, String security,
                                      LCSmartConfig.ConfigType type, boolean multicast, int frequency, int interval) {
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(ssid)) {
            return -1;
        }
        String mac = String.format("02:00:00:%02x:%02x:%02x", (sn.hashCode() >> 16) & 0xff,
                (sn.hashCode() >> 8) & 0xff, sn.hashCode() & 0xff);
        LCOpenSDK_DeviceInit.join(sn, new DeviceInitInfo(mac, "127.0.0.1", LCOpenSDK_DeviceInit.statusOf(sn)));
        return 0;
    }

    public static int configWifiStop() {
        return 0;
    }
}
