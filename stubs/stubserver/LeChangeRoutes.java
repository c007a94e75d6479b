package stubserver;

import com.lechange.opensdk.api.LCOpenSDK_Api;
import com.lechange.opensdk.api.bean.CheckDeviceBindOrNot;
import com.lechange.opensdk.media.LCOpenSDK_DeviceInit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: LeChange cameras (com.zalladex.lechange). The app server holds the camera
 * cloud account of each phone (bound without SMS, then a user token for it) and binds, restarts
 * and unbinds cameras in the cloud's bind table (LCOpenSDK_Api) with that token. A camera is
 * online once it is on the network (LCOpenSDK_DeviceInit, after smart config). Binding the camera
 * to the app user, renaming and deleting it go through the shared device endpoints
 * (BrivaroRoutes deviceBindUser/uptDeviceName, HomeRoutes deviceUnbind).
 */
public class LeChangeRoutes implements BackendServer.Routes {
    /** phone -> user token of its cloud account */
    private final Map<String, String> tokens = new HashMap<>();
    /** restarts asked for, by device id */
    final Map<String, Integer> restarts = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        s.post("iot-service/api/imoulife/userBindNoSms", this::bindPhone);
        s.post("iot-service/api/imoulife/userToken", this::userToken);
        s.post("iot-service/api/imoulife/deviceOnline", this::online);
        s.post("iot-service/api/imoulife/bindDevice", this::bindDevice);
        s.post("iot-service/api/imoulife/restartDevice", this::restart);
        s.post("iot-service/api/imoulife/unBindDevice", this::unbind);
    }

    private synchronized Object bindPhone(BackendServer.Call c) {
        c.requireUser();
        String phone = c.form("phone");
        if (phone == null || phone.isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "手机号为空");
        }
        bindPhone(phone);
        return Map.of("phone", phone);
    }

    /** Opens (or finds) the cloud account of the phone; its user token. */
    public synchronized String bindPhone(String phone) {
        return tokens.computeIfAbsent(phone, p -> "lc-" + UUID.randomUUID().toString().replace("-", ""));
    }

    private synchronized Object userToken(BackendServer.Call c) {
        c.requireUser();
        String token = tokens.get(c.form("phone"));
        if (token == null) {
            throw new BackendServer.Refusal(400, "fail", "该手机号未开通乐橙账号");
        }
        return Map.of("userToken", token);
    }

    private synchronized void checkToken(String token) {
        if (token == null || !tokens.containsValue(token)) {
            throw new BackendServer.Refusal(400, "fail", "乐橙令牌无效");
        }
    }

    private Object online(BackendServer.Call c) {
        checkToken(c.form("token"));
        String deviceId = c.form("deviceId");
        return Map.of("deviceId", deviceId, "onLine", LCOpenSDK_DeviceInit.search(deviceId) != null ? "1" : "0");
    }

    private Object bindDevice(BackendServer.Call c) {
        String token = c.form("token");
        checkToken(token);
        String deviceId = c.form("deviceId");
        if (LCOpenSDK_DeviceInit.search(deviceId) == null) {
            throw new BackendServer.Refusal(400, "fail", "设备不在线");
        }
        if (!LCOpenSDK_Api.bind(token, deviceId)) {
            throw new BackendServer.Refusal(400, "fail", "设备已被绑定");
        }
        return true;
    }

    private Object restart(BackendServer.Call c) {
        String token = c.query("token");
        String deviceId = c.query("deviceId");
        checkToken(token);
        CheckDeviceBindOrNot.Response r = LCOpenSDK_Api.checkDeviceBindOrNot(token, deviceId);
        if (!r.data.isMine) {
            throw new BackendServer.Refusal(400, "fail", "设备不属于该账号");
        }
        synchronized (this) {
            restarts.merge(deviceId, 1, Integer::sum);
        }
        return true;
    }

    private Object unbind(BackendServer.Call c) {
        String token = c.query("token");
        checkToken(token);
        if (!LCOpenSDK_Api.unbind(token, c.query("deviceId"))) {
            throw new BackendServer.Refusal(400, "fail", "设备不属于该账号");
        }
        return true;
    }
}
