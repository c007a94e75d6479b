// Stand-in for the Aliyun IoT SDK (not served). A plain replacement that keeps a small device
// table in memory (iotId, productKey, deviceName, status, firmware, bound). API requests, made after
// LoginBusiness.authCodeLogin, answer from it: /awss/time/window/user/bind binds the device that is
// in its pairing window (it joins the table) and returns its iotId, /thing/info/get returns a
// device, /uc/unbindAccountAndDev unbinds it. Answers arrive on the main thread.
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every outcome, including a refusal before login and bad input, comes back through onResponse
 * with a code (401, 400, 409, 404 or 500); onFailure is never called, whereas the Aliyun client
 * reports transport errors there.
 */
public class IoTAPIClientFactory {
    private static final Map<String, JSONObject> devices = new HashMap<>();

    public IoTAPIClient getClient() {
        return (request, callback) -> {
            // The answer is worked out at once on the calling thread, with no network round trip;
            // only the callback is posted to the main looper.
            IoTResponse response = answer(request.getPath(), request.getParams());
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(request, response));
        };
    }

    /** The bound device with this iotId, or null. */
    public static JSONObject boundDevice(String iotId) {
        synchronized (devices) {
            JSONObject d = iotId == null ? null : devices.get(iotId);
            return d != null && d.optBoolean("bound") ? d : null;
        }
    }

    private static IoTResponse answer(String path, Map<String, Object> params) {
        if (!LoginBusiness.isLogin()) {
            return new IoTResponse(401, null, "请先登录");
        }
        try {
            synchronized (devices) {
                if ("/awss/time/window/user/bind".equals(path)) {
                    String pk = String.valueOf(params.get("productKey"));
                    String dn = String.valueOf(params.get("deviceName"));
                    if (params.get("productKey") == null || params.get("deviceName") == null) {
                        return new IoTResponse(400, null, "缺少设备信息");
                    }
                    JSONObject d = null;
                    for (JSONObject x : devices.values()) {
                        if (pk.equals(x.getString("productKey")) && dn.equals(x.getString("deviceName"))) {
                            d = x;
                        }
                    }
                    if (d == null) {
                        d = new JSONObject().put("iotId", UUID.randomUUID().toString().replace("-", ""))
                                .put("productKey", pk).put("deviceName", dn)
                                .put("status", 1).put("firmwareVersion", "1.0.0");
                        devices.put(d.getString("iotId"), d);
                    } else if (d.optBoolean("bound")) {
                        return new IoTResponse(409, null, "设备已被绑定");
                    }
                    d.put("bound", true);
                    return new IoTResponse(200, new JSONObject().put("iotId", d.getString("iotId")).toString(), "success");
                }
                if ("/thing/info/get".equals(path)) {
                    JSONObject d = boundDevice(String.valueOf(params.get("iotId")));
                    if (d == null) {
                        return new IoTResponse(404, null, "设备不存在");
                    }
                    return new IoTResponse(200, d.toString(), "success");
                }
                if ("/uc/unbindAccountAndDev".equals(path)) {
                    JSONObject d = boundDevice(String.valueOf(params.get("iotId")));
                    if (d == null) {
                        return new IoTResponse(404, null, "设备不存在");
                    }
                    d.put("bound", false);
                    return new IoTResponse(200, null, "success");
                }
            }
            return new IoTResponse(404, null, "接口不存在: " + path);
        } catch (Exception e) {
            return new IoTResponse(500, null, e.getMessage());
        }
    }
}
