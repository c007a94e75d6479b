package com.netease.nis.quicklogin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

/**
 * Stand-in for the NetEase quick-login (carrier one-tap) SDK, which is not served here. A sign-in
 * service is not rebuilt: the number is the device's own line number (TelephonyManager); the token
 * handed back stands for that number ("onepass:&lt;phone&gt;:&lt;nonce&gt;"), and the backend stand-in
 * (stubserver.LoginRoutes) turns it into a session. No number, no one-tap: the listeners get the
 * error callbacks. There is no authorization page.
 */
public class QuickLogin {

    private static QuickLogin instance;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String prefetched;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String lineNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            if (n != null && n.startsWith("+86")) {
                n = n.substring(3);
            }
            return n;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String ydToken = UUID.randomUUID().toString();
        String number = lineNumber();
        prefetched = number;
        main.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onGetMobileNumberError(ydToken, "无法获取本机号码");
            } else {
                listener.onGetMobileNumberSuccess(ydToken,
                        number.length() >= 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String number = prefetched;
        main.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onGetTokenError("-1", "未预取号");
            } else {
                listener.onGetTokenSuccess("onepass:" + number + ":" + UUID.randomUUID(), UUID.randomUUID().toString());
            }
        });
    }

    /** Closes the authorization page; the stand-in shows none. */
    public void quitActivity() {
    }
}
