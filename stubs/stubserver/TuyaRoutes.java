package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in endpoints of the Tuya lock part (ITuYaApiService): a lock's fingerprints,
 * passwords, cards and faces (enrolled on the lock, which reports them; see {@link #enrol}),
 * marking one as duress, granting one to a member, the lock's safe password, and the temporary
 * passwords the Tuya cloud made (its SDK stand-in reports them: tuya-cloud/tempPassword). Binding,
 * renaming, messages, temporary passwords and shares are served by BrivaroRoutes/HomeRoutes.
 */
public class TuyaRoutes implements BackendServer.Routes {

    /** "deviceCode/kind" → credentials (DeviceFinger, Pwd, CardBean or DeviceFace fields). */
    private final Map<String, List<JsonObject>> credentials = new LinkedHashMap<>();
    /** deviceCode → temporary passwords the Tuya cloud made: deviceCode, password, startDate, endDate. */
    private final Map<String, List<JsonObject>> tempPwds = new LinkedHashMap<>();
    /** deviceCode → safe password. */
    private final Map<String, String> safePwds = new LinkedHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer s) {
        server = s;
        s.post("tuya-cloud/tempPassword", c -> tempPwdsOf(c.str("deviceCode")).add(c.json()));
        s.post("iot-service/device/fingerprint/getAllFingerprint", c -> listed(c.any("deviceCode"), "fingerprint"));
        s.post("iot-service/device/pwd/getAllPassword", c -> listed(c.any("deviceCode"), "password"));
        s.post("iot-service/device/card/getAllCard", c -> listed(c.any("deviceCode"), "card"));
        s.post("iot-service/device/face/getAllUserFace", c -> listed(c.any("deviceCode"), "face"));
        s.post("iot-service/device/fingerprint/duressFingerprint", c -> update(c, "fingerprint"));
        s.post("iot-service/device/pwd/duressPassword", c -> update(c, "password"));
        s.post("iot-service/device/fingerprint/bindDeviceAndFingerprint", c -> update(c, "fingerprint"));
        s.post("iot-service/device/pwd/bindDeviceAndUserPassword", c -> update(c, "password"));
        s.post("iot-service/device/card/bindDeviceAndUserCard", c -> update(c, "card"));
        s.post("iot-service/device/face/bindDeviceAndUserFace", c -> update(c, "face"));
        s.post("iot-service/device/pwd/haveSafePassword", c -> safePwd(c.any("deviceCode")) != null);
        s.post("iot-service/device/pwd/addSafePassword", c -> setSafePwd(c.str("deviceCode"), c.str("pwd")));
        s.post("iot-service/device/pwd/resetSafePassword", c -> setSafePwd(c.str("deviceCode"), c.str("pwd")));
        s.post("iot-service/device/pwd/verifySafePassword",
                c -> c.query("verifyPwd") != null && c.query("verifyPwd").equals(safePwd(c.query("deviceCode"))));
    }

    /** A credential enrolled on the lock itself and reported to the cloud; kind: fingerprint, password, card or face. */
    public synchronized JsonObject enrol(String deviceCode, String kind, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceCode", deviceCode);
        o.addProperty(kind + "Code", code);
        o.addProperty(kind + "Name", name);
        if (kind.equals("fingerprint") || kind.equals("password")) {
            o.addProperty("duress", 0);
        }
        of(deviceCode, kind).add(o);
        return o;
    }

    public synchronized List<JsonObject> tempPwdsOf(String deviceCode) {
        return tempPwds.computeIfAbsent(deviceCode, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> of(String deviceCode, String kind) {
        return credentials.computeIfAbsent(deviceCode + "/" + kind, k -> new ArrayList<>());
    }

    /** The lock's credentials of the kind, each one granted to a member with that member's phone (from its users). */
    private synchronized List<JsonObject> listed(String deviceCode, String kind) {
        for (JsonObject o : of(deviceCode, kind)) {
            BackendServer.User u = o.has("userId") ? server.findUserById(o.get("userId").getAsString()) : null;
            if (u != null) {
                o.addProperty("phone", u.phone);
            }
        }
        return of(deviceCode, kind);
    }

    /** Copies the body's fields (duress flag, or the member it is granted to) onto the credential it names. */
    private synchronized Object update(BackendServer.Call c, String kind) {
        JsonObject body = c.json();
        String code = c.str(kind + "Code");
        for (JsonObject o : of(c.str("deviceCode"), kind)) {
            if (o.get(kind + "Code").getAsString().equals(code)) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    o.add(e.getKey(), e.getValue());
                }
                return true;
            }
        }
        throw new BackendServer.Refusal(400, "fail", "未找到该" + kind);
    }

    private synchronized String safePwd(String deviceCode) {
        return safePwds.get(deviceCode);
    }

    private synchronized boolean setSafePwd(String deviceCode, String pwd) {
        if (pwd == null || pwd.isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "密码不能为空");
        }
        safePwds.put(deviceCode, pwd);
        return true;
    }
}
