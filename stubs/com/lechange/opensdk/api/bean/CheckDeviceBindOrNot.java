// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.api.bean;

/** Answer of the cloud bind check: whether a device is bound, and whether to this account. */
public class CheckDeviceBindOrNot {
    public static class Response {
        public ResponseData data = new ResponseData();
    }

    public static class ResponseData {
        public boolean isBind;
        public boolean isMine;
    }
}
