// Stand-in for the Tuya lock SDK (not served): a Wi-Fi lock answers from the in-memory cloud kept
// by the TuyaHomeSdk stand-in. A created temporary password is stored on the lock and returned
// (the cloud also tells the app's backend stand-in, at "backend.url", its digits and time span);
// a remote unlock opens the lock (dp 18) and reports it to the device listeners; a dynamic password
// is a fresh 8-digit code.
package com.tuya.smart.optimus.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;

public class TuyaOptimusSdk {
    private static final ITuyaLockManager LOCK_MANAGER = WifiLock::new;

    public static void init(Context context) {
    }

    public static <T> T getManager(Class<T> clazz) {
        return clazz == ITuyaLockManager.class ? clazz.cast(LOCK_MANAGER) : null;
    }

    private static class WifiLock implements ITuyaWifiLock {
        private final String devId;

        WifiLock(String devId) {
            this.devId = devId;
        }

        @Override
        public void createTempPassword(TempPasswordBuilder builder, ITuyaResultCallback<Boolean> callback) {
            String error = null;
            if (TuyaHomeSdk.ownedDevice(devId) == null) {
                error = "DEVICE_NOT_EXIST";
            } else if (TextUtils.isEmpty(builder.getPassword())) {
                error = "PASSWORD_INVALID";
            } else if (builder.getInvalidTime() <= builder.getEffectiveTime()) {
                error = "TIME_INVALID";
            } else {
                TuyaHomeSdk.addTempPassword(devId, builder);
            }
            final String e = error;
            new Thread(() -> {
                if (e == null) {
                    report(builder);
                }
                TuyaHomeSdk.post(() -> {
                    if (e == null) {
                        callback.onSuccess(true);
                    } else {
                        callback.onError(e, e);
                    }
                });
            }).start();
        }

        /** POST tuya-cloud/tempPassword {deviceCode, password, startDate, endDate ("yyyy-MM-dd HH:mm")}. */
        private void report(TempPasswordBuilder b) {
            String base = System.getProperty("backend.url");
            if (base == null) {
                return;
            }
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                JSONObject o = new JSONObject().put("deviceCode", devId).put("password", b.getPassword())
                        .put("startDate", f.format(b.getEffectiveTime())).put("endDate", f.format(b.getInvalidTime()));
                HttpURLConnection con = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "tuya-cloud/tempPassword").openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                con.setDoOutput(true);
                con.getOutputStream().write(o.toString().getBytes(StandardCharsets.UTF_8));
                con.getResponseCode();
                con.disconnect();
            } catch (IOException | JSONException ignored) {
                // the backend does not hear of it; the lock has the password all the same
            }
        }

        @Override
        public void getDynamicPassword(ITuyaResultCallback<String> callback) {
            if (TuyaHomeSdk.ownedDevice(devId) == null) {
                TuyaHomeSdk.post(() -> callback.onError("DEVICE_NOT_EXIST", "设备不存在"));
                return;
            }
            String pwd = String.format("%08d", new SecureRandom().nextInt(100_000_000));
            TuyaHomeSdk.post(() -> callback.onSuccess(pwd));
        }

        @Override
        public void replyRemoteUnlock(boolean allow, ITuyaResultCallback<Boolean> callback) {
            if (TuyaHomeSdk.ownedDevice(devId) == null) {
                TuyaHomeSdk.post(() -> callback.onError("DEVICE_NOT_EXIST", "设备不存在"));
                return;
            }
            if (allow) {
                TuyaHomeSdk.reportDps(devId, Collections.singletonMap("18", "open"));
            }
            TuyaHomeSdk.post(() -> callback.onSuccess(allow));
        }
    }
}
