// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
