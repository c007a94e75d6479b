// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Sign-in to the IoT cloud with an auth code the app server issued; other codes are refused. */
public class LoginBusiness {
    private static volatile boolean loggedIn;
    private static final Set<String> ISSUED = ConcurrentHashMap.newKeySet();

    /** The cloud's side: a new auth code, as the app server obtains one for its user. */
    public static String issue() {
        String code = UUID.randomUUID().toString().replace("-", "");
        ISSUED.add(code);
        return code;
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        boolean ok = authCode != null && ISSUED.contains(authCode);
        if (ok) {
            loggedIn = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onLoginSuccess();
            } else {
                callback.onLoginFailed(401, "授权码无效");
            }
        });
    }

    public static boolean isLogin() {
        return loggedIn;
    }
}
