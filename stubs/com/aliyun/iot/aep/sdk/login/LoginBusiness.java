// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Sign-in to the IoT cloud with an auth code the app server issued; any non-empty code is accepted. */
public class LoginBusiness {
    private static volatile boolean loggedIn;

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        boolean ok = !TextUtils.isEmpty(authCode);
        if (ok) {
            loggedIn = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onLoginSuccess();
            } else {
                callback.onLoginFailed(401, "授权码为空");
            }
        });
    }

    public static boolean isLogin() {
        return loggedIn;
    }
}
