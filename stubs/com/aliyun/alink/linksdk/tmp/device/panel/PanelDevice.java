// Stand-in for the Aliyun IoT SDK (not served): a device's service call goes to the bound device in
// the in-memory table of IoTAPIClientFactory; the devices offer the "Reboot" service.
package com.aliyun.alink.linksdk.tmp.device.panel;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;

import org.json.JSONObject;

public class PanelDevice {
    private final String iotId;

    public PanelDevice(String iotId) {
        this.iotId = iotId;
    }

    public void invokeService(String params, IPanelCallback callback) {
        boolean ok;
        Object result;
        try {
            JSONObject p = new JSONObject(params);
            if (IoTAPIClientFactory.boundDevice(iotId) == null) {
                ok = false;
                result = new AError(404, "设备不存在");
            } else if (!"Reboot".equals(p.optString("identifier"))) {
                ok = false;
                result = new AError(400, "服务不存在");
            } else {
                ok = true;
                result = "{\"code\":200}";
            }
        } catch (Exception e) {
            ok = false;
            result = new AError(400, e.getMessage());
        }
        final boolean s = ok;
        final Object r = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(s, r));
    }
}
