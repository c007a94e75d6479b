package stubserver;

import com.brivaro.icvss.websocket.CallCloud;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: Brivaro devices (com.java.brivaro) — the device cloud (device shadow settings
 * and state, share tokens, temporary passwords; its own envelopes, the user named by the uid the
 * call service gave) and the app backend's lock endpoints (bind, rename, shares, lock messages and
 * their counts, snapshot records, temporary passwords given to visitors). Devices themselves are
 * kept by {@link HomeRoutes}. A lock's records come from {@link #addLockMessage} (the lock reports
 * them; nothing in the app makes them) and from the app's snapshots. A device's type in its state
 * is the one the call service ({@link CallCloud}) bound it with.
 */
public class BrivaroRoutes implements BackendServer.Routes {

    private BackendServer server;
    private int nextId = 1;
    /** deviceCode → shadow settings (BrivaroShadowSettingInfo fields). */
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    /** deviceCode → shadow state (BrivaroShadowState fields). */
    private final Map<String, JsonObject> states = new LinkedHashMap<>();
    /** deviceCode → lock records (DeviceMsg fields; operateType LOCK, VISIT or SNAP), newest first. */
    private final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    /** deviceCode → temporary passwords given to visitors (TempPwdBean fields), newest first. */
    private final Map<String, List<Map<String, Object>>> tempPwds = new LinkedHashMap<>();
    /** share token → deviceCode. */
    private final Map<String, String> shareTokens = new LinkedHashMap<>();
    /** deviceCode → temporary passwords created on the device cloud. */
    public final Map<String, List<JsonObject>> cloudTempPwds = new LinkedHashMap<>();

    @Override
    public void register(BackendServer s) {
        server = s;
        s.get("v2/app/get_shadow_settings", c -> brivaro("settings", settingsOf(c.query("deviceId"))));
        s.get("v2/app/get_shadow_state", c -> brivaro("state", stateOf(c.query("deviceId"))));
        s.post("v2/app/update_shadow_settings", this::updateSettings);
        s.post("api/v1/temporary/create", this::createCloudTempPwd);
        s.get("api/create_share_token", this::shareToken);
        s.get("api/accept_share_device", this::acceptShare);
        s.get("v2/app/e1pro/details", this::e1ProDetails);
        s.get("v2/app/e1pro/msg_count", c -> e1ProCounts(c, false));
        s.get("v2/app/e1pro/alarm_count", c -> e1ProCounts(c, true));

        s.post("iot-service/device/basic/deviceBindUser", this::bind);
        s.post("iot-service/device/basic/uptDeviceName", this::rename);
        s.post("iot-service/device/basic/shareUsers", this::shareUsers);
        s.post("iot-service/device/basic/shareDelete", this::shareDelete);
        s.post("iot-service/smarthome/doorlock/getMsgType", c -> msgTypes());
        s.post("iot-service/smarthome/doorlock/getDeviceMsgCount", this::counts);
        s.post("iot-service/smarthome/doorlock/getOnlyDoorLockMsgs", c -> list(c, "LOCK"));
        s.post("iot-service/smarthome/doorlock/getDoorLockMsgs", c -> list(c, null));
        s.post("iot-service/smarthome/doorlock/getVisitMsgs", c -> list(c, "VISIT"));
        s.post("iot-service/smarthome/doorlock/getSnapMsgs", c -> list(c, "SNAP"));
        s.post("iot-service/smarthome/doorlock/addSnapRecord", this::addSnap);
        s.post("iot-service/smarthome/doorlock/changePushLowBattery", this::pushLowBattery);
        s.post("iot-service/device/pwd/tempPwdShare", this::shareTempPwd);
        s.post("iot-service/device/pwd/tempPwdShareList", c -> tempPwdsOf(c.any("deviceCode")));
    }

    // ---- for the lock's side, and tests ----

    /** A record the lock reported: operateType LOCK (with subOperateType), VISIT or SNAP. */
    public synchronized Map<String, Object> addLockMessage(String deviceCode, String operateType, String subOperateType,
                                                         String operateName, String fileUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "R" + nextId++);
        m.put("operateType", operateType);
        m.put("operateTypeName", typeName(operateType));
        m.put("subOperateType", subOperateType);
        m.put("subOperateTypeName", subOperateType == null ? null : subName(subOperateType));
        m.put("operateTime", now());
        m.put("operateName", operateName);
        m.put("originFileUrl", fileUrl);
        m.put("previewFileUrl", fileUrl);
        recordsOf(deviceCode).add(0, m);
        return m;
    }

    public synchronized JsonObject settingsOf(String deviceCode) {
        return settings.computeIfAbsent(deviceCode == null ? "" : deviceCode, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("alarm_enable", "0");
            o.addProperty("sense_time", "15");
            o.addProperty("capture_num", "1");
            o.addProperty("video_time", "6");
            o.addProperty("format", "0");
            o.addProperty("daynight_switch", "0");
            o.addProperty("wifi_save_power", "0");
            o.addProperty("ringtone_vol", "3");
            return o;
        });
    }

    /** The device's shadow state; device_type is the type the call service bound the device with. */
    public synchronized JsonObject stateOf(String deviceCode) {
        CallCloud.Device device = deviceCode == null ? null : CallCloud.get().device(deviceCode);
        JsonObject state = states.computeIfAbsent(deviceCode == null ? "" : deviceCode, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("lock_state", "1");
            o.addProperty("main_bolt_state", "1");
            o.addProperty("back_bolt_state", "0");
            o.addProperty("battery_level", "80");
            o.addProperty("lock_battery_level", "80");
            o.addProperty("wifi_level", "4");
            o.addProperty("hw_version", "H1");
            o.addProperty("sw_version", "1.0.0");
            o.addProperty("videocall_width", "480");
            o.addProperty("videocall_height", "640");
            return o;
        });
        if (device != null) {
            state.addProperty("device_type", String.valueOf(device.role));
        }
        return state;
    }

    public synchronized List<Map<String, Object>> recordsOf(String deviceCode) {
        return records.computeIfAbsent(deviceCode, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> tempPwdsOf(String deviceCode) {
        return tempPwds.computeIfAbsent(deviceCode, k -> new ArrayList<>());
    }

    // ---- device cloud ----

    private static Object brivaro(String key, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("reason", "success");
        o.addProperty("lastUpdate", System.currentTimeMillis());
        if (payload != null) {
            o.add(key, payload);
        }
        return BackendServer.raw(o);
    }

    private Object updateSettings(BackendServer.Call c) {
        JsonObject body = c.json();
        JsonObject target = settingsOf(c.query("deviceId"));
        synchronized (this) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                target.add(e.getKey(), e.getValue());
            }
        }
        return brivaro("settings", null);
    }

    private Object createCloudTempPwd(BackendServer.Call c) {
        JsonObject body = c.json();
        String password = body.has("password") ? body.get("password").getAsString() : "";
        if (password.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 4001);
            o.addProperty("reason", "password is empty");
            return BackendServer.raw(o);
        }
        String dev = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
        synchronized (this) {
            cloudTempPwds.computeIfAbsent(dev, k -> new ArrayList<>()).add(body);
        }
        return brivaro("settings", null);
    }

    private Object shareToken(BackendServer.Call c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            shareTokens.put(token, c.query("device_id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("reason", "success");
        o.addProperty("share_token", token);
        o.addProperty("expires", 600);
        o.addProperty("shareUrl", server.url() + "share?token=" + token);
        return BackendServer.raw(o);
    }

    private Object acceptShare(BackendServer.Call c) {
        boolean known;
        synchronized (this) {
            known = shareTokens.containsKey(c.query("share_token"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", known ? 0 : 4004);
        o.addProperty("reason", known ? "success" : "share token not found");
        return BackendServer.raw(o);
    }

    /** The lock's details, from its shadow state. */
    private Object e1ProDetails(BackendServer.Call c) {
        String lockId = c.query("lock_id");
        JsonObject state = stateOf(lockId);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("reason", "success");
        o.addProperty("lock_id", lockId);
        synchronized (this) {
            o.add("lock_state", state.get("lock_state"));
            o.add("main_bolt_state", state.get("main_bolt_state"));
            o.add("back_lock_state", state.get("back_bolt_state"));
            o.add("battery", state.get("lock_battery_level"));
        }
        return BackendServer.raw(o);
    }

    /**
     * The lock's records per day (date: the day's start in epoch millis) and the number of those
     * days (total): its alarms (LOCK records of sub-type ALARM), or its other lock records.
     */
    private Object e1ProCounts(BackendServer.Call c, boolean alarms) {
        Map<String, Integer> perDay = new LinkedHashMap<>();
        synchronized (this) {
            for (Map<String, Object> m : recordsOf(c.query("lock_id"))) {
                if ("LOCK".equals(m.get("operateType")) && alarms == "ALARM".equals(m.get("subOperateType"))) {
                    perDay.merge(String.valueOf(m.get("operateTime")).substring(0, 10), 1, Integer::sum);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            JsonObject day = new JsonObject();
            try {
                day.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(e.getKey()).getTime());
            } catch (java.text.ParseException ex) {
                throw new IllegalStateException(ex);
            }
            day.addProperty("count", e.getValue());
            list.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("reason", "success");
        o.addProperty("total", list.size());
        o.add("list", list);
        return BackendServer.raw(o);
    }

    // ---- app backend ----

    private HomeRoutes home() {
        return server.routes(HomeRoutes.class);
    }

    private Object bind(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String deviceCode = c.str("deviceCode");
        for (Map<String, Object> d : home().devicesOf(u.id)) {
            if (deviceCode != null && deviceCode.equals(d.get("deviceCode"))) {
                throw new BackendServer.Refusal(400, "fail", "设备已绑定");
            }
        }
        home().addDevice(u.id, c.str("productSn"), deviceCode, c.str("deviceName"));
        return true;
    }

    private Map<String, Object> myDevice(BackendServer.Call c) {
        String deviceCode = c.any("deviceCode");
        for (Map<String, Object> d : home().devicesOf(c.requireUser().id)) {
            if (deviceCode != null && deviceCode.equals(d.get("deviceCode"))) {
                return d;
            }
        }
        throw new BackendServer.Refusal(400, "fail", "设备不存在");
    }

    private Object rename(BackendServer.Call c) {
        Map<String, Object> d = myDevice(c);
        synchronized (home()) {
            d.put("deviceName", c.str("newDeviceName"));
        }
        return c.str("newDeviceName");
    }

    private Object pushLowBattery(BackendServer.Call c) {
        Map<String, Object> d = myDevice(c);
        synchronized (home()) {
            d.put("pushLowBattery", c.str("pushLowBattery"));
        }
        return c.str("pushLowBattery");
    }

    /** The other users who hold the device (it was shared with them). */
    private Object shareUsers(BackendServer.Call c) {
        String me = c.requireUser().id;
        String deviceCode = c.any("deviceCode");
        List<Map<String, Object>> out = new ArrayList<>();
        for (BackendServer.User u : holders(deviceCode)) {
            if (!u.id.equals(me)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", u.id);
                m.put("name", u.nickName);
                m.put("phone", u.phone);
                m.put("avatar", u.avatar);
                out.add(m);
            }
        }
        return out;
    }

    private List<BackendServer.User> holders(String deviceCode) {
        List<BackendServer.User> out = new ArrayList<>();
        List<BackendServer.User> users;
        synchronized (server) {
            users = new ArrayList<>(server.usersByPhone.values());
        }
        for (BackendServer.User u : users) {
            for (Map<String, Object> d : home().devicesOf(u.id)) {
                if (deviceCode != null && deviceCode.equals(d.get("deviceCode"))) {
                    out.add(u);
                    break;
                }
            }
        }
        return out;
    }

    private Object shareDelete(BackendServer.Call c) {
        c.requireUser();
        String deviceCode = c.str("deviceCode");
        JsonArray ids = c.json().getAsJsonArray("sharedUserIds");
        boolean removed = false;
        for (int i = 0; ids != null && i < ids.size(); i++) {
            removed |= home().devicesOf(ids.get(i).getAsString())
                    .removeIf(d -> deviceCode != null && deviceCode.equals(d.get("deviceCode")));
        }
        return removed;
    }

    private static List<Map<String, Object>> msgTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] types = {{"", "全部"}, {"FINGER", "指纹开锁"}, {"PWD", "密码开锁"}, {"CARD", "刷卡开锁"},
                {"FACE", "人脸开锁"}, {"ALARM", "告警"}};
        for (String[] t : types) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dictKey", t[0]);
            m.put("dictValue", t[1]);
            out.add(m);
        }
        return out;
    }

    private static String typeName(String type) {
        switch (type) {
            case "VISIT":
                return "访客";
            case "SNAP":
                return "抓拍";
            default:
                return "开锁";
        }
    }

    private static String subName(String sub) {
        for (Map<String, Object> t : msgTypes()) {
            if (sub.equals(t.get("dictKey"))) {
                return (String) t.get("dictValue");
            }
        }
        return sub;
    }

    private Object counts(BackendServer.Call c) {
        c.requireUser();
        int lock = 0;
        int visit = 0;
        int snap = 0;
        String day = c.any("dateTime");
        for (Map<String, Object> m : recordsOf(c.any("deviceCode"))) {
            if (day != null && !String.valueOf(m.get("operateTime")).startsWith(day)) {
                continue;
            }
            Object t = m.get("operateType");
            if ("VISIT".equals(t)) {
                visit++;
            } else if ("SNAP".equals(t)) {
                snap++;
            } else {
                lock++;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lockMsgCount", lock);
        out.put("visitMsgCount", visit);
        out.put("snapMsgCount", snap);
        return out;
    }

    /**
     * Records of one kind (all kinds when null), newest first: of the sub-type msgType ("all" or
     * none for every one), of the days startTime..endTime or of the day dateTime (yyyy-MM-dd), one
     * page of pageIndex/pageSize when given.
     */
    private Object list(BackendServer.Call c, String type) {
        c.requireUser();
        String from = c.any("startTime") != null ? c.any("startTime") : c.any("dateTime");
        String to = c.any("endTime") != null ? c.any("endTime") : from;
        String sub = c.any("msgType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : recordsOf(c.any("deviceCode"))) {
            String day = String.valueOf(m.get("operateTime")).substring(0, 10);
            if ((type != null && !type.equals(m.get("operateType")))
                    || (from != null && !from.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0))
                    || (sub != null && !sub.isEmpty() && !"all".equals(sub) && !sub.equals(m.get("subOperateType")))) {
                continue;
            }
            out.add(m);
        }
        String index = c.any("pageIndex");
        String size = c.any("pageSize");
        if (index != null && size != null) {
            int n = Integer.parseInt(size);
            int first = (int) Math.min(out.size(), Math.max(0L, (Long.parseLong(index) - 1) * n));
            out = new ArrayList<>(out.subList(first, (int) Math.min(out.size(), (long) first + n)));
        }
        return out;
    }

    private Object addSnap(BackendServer.Call c) {
        c.requireUser();
        addLockMessage(c.str("deviceCode"), "SNAP", null, c.str("deviceName"), c.str("originFileUrl"));
        return true;
    }

    private Object shareTempPwd(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createTime", now());
        m.put("creatorName", u.nickName != null ? u.nickName : u.phone);
        m.put("phone", c.str("phone"));
        m.put("recipient", c.str("recipient"));
        m.put("tempPwd", c.str("tempPwd"));
        m.put("validityPeriod", c.str("validityPeriod") != null ? c.str("validityPeriod") : window(c.str("deviceCode"), c.str("tempPwd")));
        tempPwdsOf(c.str("deviceCode")).add(0, m);
        return true;
    }

    /** "start 至 end" of the temporary password with these digits made on the device's cloud (Brivaro's or Tuya's), or null. */
    private synchronized String window(String deviceCode, String pwd) {
        List<JsonObject> made = new ArrayList<>(cloudTempPwds.getOrDefault(deviceCode, new ArrayList<>()));
        made.addAll(server.routes(TuyaRoutes.class).tempPwdsOf(deviceCode));
        for (JsonObject o : made) {
            if (o.has("password") && o.get("password").getAsString().equals(pwd) && o.has("startDate") && o.has("endDate")) {
                return o.get("startDate").getAsString() + " 至 " + o.get("endDate").getAsString();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
