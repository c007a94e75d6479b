// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.media;

/** What a camera on the local network reports when searched: MAC, IP and init status (0: needs no key). */
public class DeviceInitInfo {
    public String mMac;
    public String mIp;
    public int mStatus;

    public DeviceInitInfo(String mac, String ip, int status) {
        mMac = mac;
        mIp = ip;
        mStatus = status;
    }
}
