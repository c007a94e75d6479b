package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the household home (com.zalladex.nayun.main) — the user's bound devices,
 * device groups, categories and products, sharing, family devices, the hidden-mall flag, the app
 * version, the mall token and the inbox. Pairing flows of other parts bind a device with
 * {@link #addDevice}; messages arrive with {@link #addMessage} (nothing in the app sends them).
 */
public class HomeRoutes implements BackendServer.Routes {

    /** The estate-frontend/version/hidden answer: true hides the Mall tab. */
    public boolean hiddenMall;
    /** The newest published app version (null: none published) and its download file name. */
    public String latestVersion;

    private BackendServer server;
    private int nextId = 1;
    /** userId → devices bound to that user, in binding order (DeviceInfo fields). */
    private final Map<String, List<Map<String, Object>>> devices = new LinkedHashMap<>();
    /** userId → the user's groups. */
    private final Map<String, List<Group>> groups = new LinkedHashMap<>();
    /** familyId → userDeviceIds shared with the family. */
    private final Map<String, List<String>> familyDevices = new LinkedHashMap<>();
    /** The inbox of all users, newest first (CommunityServiceRoutes lists, counts and deletes in it too). */
    final List<Map<String, Object>> messages = new ArrayList<>();

    static final class Group {
        final String groupId;
        String groupName;
        String groupIcon;
        final List<String> userDeviceIds = new ArrayList<>();

        Group(String groupId) {
            this.groupId = groupId;
        }
    }

    @Override
    public void register(BackendServer s) {
        server = s;
        s.get("estate-frontend/version/hidden", c -> hiddenMall);
        s.get("estate-frontend/version", this::version);
        s.get("app/download/{file}", c -> BackendServer.raw(new JsonObject()));
        s.get("estate-frontend/mall/auth/token", c -> Map.of("token", "mall-" + c.requireUser().id + "-" + c.token()));

        s.get("iot-service/device/basic/getMajorCatatoryList", c -> server.data().get("deviceCategories"));
        s.post("iot-service/device/basic/getProductByCatagory", this::products);
        s.post("iot-service/device/basic/userDeviceList", c -> slice(myDevices(c), c));
        s.get("iot-service/device/basic/userSelf/device/list", c -> slice(myDevices(c), c));
        s.post("iot-service/device/basic/deviceShare", this::share);
        s.post("iot-service/device/basic/deviceUnbind", this::unbind);
        s.get("estate-frontend/monitor/get/{deviceCode}", c -> "rtsp://" + c.param("deviceCode") + "/live");

        s.get("iot-service/device/basic/family/device/list", c -> slice(familyList(c, c.query("familyId")), c));
        s.post("iot-service/device/basic/family/device", c -> familyChange(c, true));
        s.delete("iot-service/device/basic/family/device", c -> familyChange(c, false));

        s.get("iot-service/user/device/group/list", c -> groupList(c));
        s.post("iot-service/user/device/group", this::addGroup);
        s.put("iot-service/user/device/group", this::updateGroup);
        s.delete("iot-service/user/device/group", c -> myGroups(c).remove(group(c, c.query("groupId"))));
        s.post("iot-service/user/device/group/relation", c -> relation(c, true));
        s.delete("iot-service/user/device/group/relation", c -> relation(c, false));
        s.get("iot-service/user/device/group/device/list", this::groupDevices);

        s.get("estate-frontend/inbox/messages/messageBizGroup", this::categories);
        s.get("estate-frontend/inbox/messages", this::messageList);
        s.put("estate-frontend/inbox/message/{mid}", this::read);
    }

    // ---- for pairing flows of other parts, and tests ----

    /** Binds a device of the product to the user; returns its record (DeviceInfo fields). */
    public synchronized Map<String, Object> addDevice(String userId, String productSn, String deviceCode, String deviceName) {
        JsonObject p = product(productSn);
        if (p == null) {
            throw new IllegalArgumentException("no product " + productSn);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userDeviceId", "UD" + nextId++);
        d.put("deviceCode", deviceCode);
        d.put("deviceName", deviceName);
        d.put("productSn", productSn);
        d.put("productFCode", str(p, "categoryFirstCode"));
        d.put("productSCode", str(p, "categorySecondCode"));
        d.put("productPlatform", str(p, "productPlatform"));
        d.put("productPic", str(p, "productPic"));
        d.put("isOnline", true);
        d.put("sharedFlg", 0); // 1: shared to the user by another (see share)
        d.put("dynamicParam", new ArrayList<>());
        devicesOf(userId).add(d);
        return d;
    }

    /** A group of the user's devices, as one the user made in group management; returns its id. */
    public synchronized String addGroup(String userId, String name, String... userDeviceIds) {
        Group g = new Group("G" + nextId++);
        g.groupName = name;
        g.userDeviceIds.addAll(java.util.Arrays.asList(userDeviceIds));
        groups.computeIfAbsent(userId, k -> new ArrayList<>()).add(g);
        return g.groupId;
    }

    /** Puts a message in the user's inbox: msgType EQP (device alarm) or SYS, in a business group. */
    public synchronized Map<String, Object> addMessage(String userId, String msgType, String groupCode, String groupName,
                                                       String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "M" + nextId++);
        m.put("userId", userId);
        m.put("msgType", msgType);
        m.put("bizGroupCode", groupCode);
        m.put("bizGroupName", groupName);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", CommunityServiceRoutes.now());
        m.put("markRead", false);
        messages.add(0, m);
        return m;
    }

    public synchronized List<Map<String, Object>> devicesOf(String userId) {
        return devices.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public synchronized List<String> familyDevicesOf(String familyId) {
        return familyDevices.computeIfAbsent(familyId, k -> new ArrayList<>());
    }

    /** The user's groups as the group list answers them. */
    public synchronized List<Map<String, Object>> groupsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Group g : groups.computeIfAbsent(userId, k -> new ArrayList<>())) {
            out.add(groupInfo(g, userId));
        }
        return out;
    }

    // ---- handlers ----

    private Object version(BackendServer.Call c) {
        if (latestVersion == null || compareVersion(latestVersion, String.valueOf(c.query("currentVersion"))) <= 0) {
            return new LinkedHashMap<>();
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("latestVersion", latestVersion);
        v.put("downloadUrl", server.url() + "app/download/app-" + latestVersion + ".apk");
        return v;
    }

    /** Compares dotted versions part by part as numbers, so 1.10.0 is newer than 1.9.0. */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? Long.parseLong("0" + pa[i].replaceAll("\\D", "")) : 0;
            long y = i < pb.length ? Long.parseLong("0" + pb[i].replaceAll("\\D", "")) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    /** Second-level categories of a first-level one, each with its products. */
    private Object products(BackendServer.Call c) {
        String first = c.query("catagoryFirstCode");
        Map<String, Map<String, Object>> bySecond = new LinkedHashMap<>();
        for (JsonElement e : server.data().getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!String.valueOf(first).equals(str(p, "categoryFirstCode"))) {
                continue;
            }
            Map<String, Object> cat = bySecond.computeIfAbsent(str(p, "categorySecondCode"), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categorySecondName", str(p, "categorySecondName"));
                m.put("productDetailDtoList", new JsonArray());
                return m;
            });
            ((JsonArray) cat.get("productDetailDtoList")).add(p);
        }
        return new ArrayList<>(bySecond.values());
    }

    private List<Map<String, Object>> myDevices(BackendServer.Call c) {
        return devicesOf(c.requireUser().id);
    }

    /**
     * Binds a device its owner shared (by a QR naming the receiver) to the scanning user:
     * {"deviceCode", "productSn", "sharedUserIds": [the receiver's user id]}. Another user must
     * own the device, and the receiver must be the caller.
     */
    private synchronized Object share(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String deviceCode = c.str("deviceCode");
        if (!ids(c.json(), "sharedUserIds").contains(u.id)) {
            throw new BackendServer.Refusal(400, "fail", "无权限");
        }
        if (find(devicesOf(u.id), "deviceCode", deviceCode) != null) {
            throw new BackendServer.Refusal(400, "fail", "设备已绑定");
        }
        Map<String, Object> src = null;
        for (List<Map<String, Object>> list : devices.values()) {
            Map<String, Object> owned = find(list, "deviceCode", deviceCode);
            src = owned != null && !Integer.valueOf(1).equals(owned.get("sharedFlg")) ? owned : src;
        }
        if (src == null || !String.valueOf(src.get("productSn")).equals(c.str("productSn"))) {
            throw new BackendServer.Refusal(400, "fail", "分享的设备不存在");
        }
        Map<String, Object> d = addDevice(u.id, (String) src.get("productSn"), deviceCode, (String) src.get("deviceName"));
        d.put("sharedFlg", 1);
        d.put("shareStatus", "2"); // the lock screens' mark of a device shared with the user
        return null;
    }

    private Object unbind(BackendServer.Call c) {
        List<Map<String, Object>> mine = myDevices(c);
        Map<String, Object> d = find(mine, "deviceCode", c.any("deviceCode"));
        if (d == null) {
            return false;
        }
        mine.remove(d);
        for (Group g : myGroups(c)) {
            g.userDeviceIds.remove(d.get("userDeviceId"));
        }
        return true;
    }

    private List<Map<String, Object>> familyList(BackendServer.Call c, String familyId) {
        c.requireUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : familyDevicesOf(familyId)) {
            Map<String, Object> d = deviceById(id);
            if (d != null) {
                out.add(d);
            }
        }
        return out;
    }

    /** {"familyId", "userDeviceIdList": [...]}: adds or removes the user's devices for the family. */
    private Object familyChange(BackendServer.Call c, boolean add) {
        List<Map<String, Object>> mine = myDevices(c);
        List<String> list = familyDevicesOf(c.str("familyId"));
        for (String id : ids(c.json(), "userDeviceIdList")) {
            if (!add) {
                list.remove(id);
            } else if (!list.contains(id) && find(mine, "userDeviceId", id) != null) {
                list.add(id);
            }
        }
        return true;
    }

    private List<Map<String, Object>> groupList(BackendServer.Call c) {
        return groupsOf(c.requireUser().id);
    }

    private List<Group> myGroups(BackendServer.Call c) {
        return groups.computeIfAbsent(c.requireUser().id, k -> new ArrayList<>());
    }

    private Group group(BackendServer.Call c, String groupId) {
        for (Group g : myGroups(c)) {
            if (g.groupId.equals(groupId)) {
                return g;
            }
        }
        throw new BackendServer.Refusal(400, "fail", "分组不存在");
    }

    private Object addGroup(BackendServer.Call c) {
        String name = c.str("groupName");
        if (name == null || name.trim().isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "请填写分组名称");
        }
        Group g = new Group("G" + nextId++);
        fill(c, g);
        myGroups(c).add(g);
        return g.groupId;
    }

    private Object updateGroup(BackendServer.Call c) {
        Group g = group(c, c.str("groupId"));
        if (c.str("groupName") != null && c.str("groupName").trim().isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "请填写分组名称");
        }
        g.userDeviceIds.clear();
        fill(c, g);
        return null;
    }

    private void fill(BackendServer.Call c, Group g) {
        if (c.str("groupName") != null) {
            g.groupName = c.str("groupName");
        }
        if (c.str("groupIcon") != null) {
            g.groupIcon = c.str("groupIcon");
        }
        addIds(c, g, ids(c.json(), "userDeviceIds"));
    }

    private void addIds(BackendServer.Call c, Group g, List<String> ids) {
        List<Map<String, Object>> mine = myDevices(c);
        for (String id : ids) {
            if (!g.userDeviceIds.contains(id) && find(mine, "userDeviceId", id) != null) {
                g.userDeviceIds.add(id);
            }
        }
    }

    private Object relation(BackendServer.Call c, boolean add) {
        Group g = group(c, c.str("groupId"));
        List<String> ids = ids(c.json(), "userDeviceIds");
        if (add) {
            addIds(c, g, ids);
        } else {
            g.userDeviceIds.removeAll(ids);
        }
        return null;
    }

    /** One GroupInfo whose deviceList is the requested page of the group's devices. */
    private Object groupDevices(BackendServer.Call c) {
        String userId = c.requireUser().id;
        Group g = group(c, c.query("groupId"));
        Map<String, Object> info = groupInfo(g, userId);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> all = (List<Map<String, Object>>) info.get("deviceList");
        info.put("deviceList", slice(all, c));
        List<Object> out = new ArrayList<>();
        out.add(info);
        return out;
    }

    private Map<String, Object> groupInfo(Group g, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.groupId);
        m.put("groupName", g.groupName);
        m.put("groupIcon", g.groupIcon);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : g.userDeviceIds) {
            Map<String, Object> d = find(devicesOf(userId), "userDeviceId", id);
            if (d != null) {
                list.add(d);
            }
        }
        m.put("deviceList", list);
        return m;
    }

    /** The message groups of one type that the user has messages in. */
    private Object categories(BackendServer.Call c) {
        String userId = c.requireUser().id;
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> m : messages) {
            if (userId.equals(m.get("userId")) && String.valueOf(c.query("msgType")).equals(m.get("msgType"))) {
                out.computeIfAbsent((String) m.get("bizGroupCode"), k -> {
                    Map<String, Object> cat = new LinkedHashMap<>();
                    cat.put("bizGroupCode", k);
                    cat.put("bizGroupName", m.get("bizGroupName"));
                    return cat;
                });
            }
        }
        return new ArrayList<>(out.values());
    }

    private Object messageList(BackendServer.Call c) {
        String userId = c.requireUser().id;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            if (userId.equals(m.get("userId"))
                    && (c.query("msgType") == null || c.query("msgType").equals(m.get("msgType")))
                    && (c.query("groupCode") == null || c.query("groupCode").equals(m.get("bizGroupCode")))) {
                list.add(m);
            }
        }
        return BackendServer.page(list, c);
    }

    private Object read(BackendServer.Call c) {
        String userId = c.requireUser().id;
        Map<String, Object> m = find(messages, "id", c.param("mid"));
        if (m == null || !userId.equals(m.get("userId"))) {
            throw new BackendServer.Refusal(400, "fail", "消息不存在");
        }
        m.put("markRead", true);
        return null;
    }

    // ---- helpers ----

    /** One page of a plain list, by pageIndex/pageSize (or current/size) of the request. */
    @SuppressWarnings("unchecked")
    static <T> List<T> slice(List<T> all, BackendServer.Call c) {
        return (List<T>) BackendServer.page(all, c).get("records");
    }

    private JsonObject product(String productSn) {
        for (JsonElement e : server.data().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productSn").getAsString().equals(productSn)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> deviceById(String userDeviceId) {
        for (List<Map<String, Object>> list : devices.values()) {
            Map<String, Object> d = find(list, "userDeviceId", userDeviceId);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) {
            if (value != null && value.equals(m.get(key))) {
                return m;
            }
        }
        return null;
    }

    static List<String> ids(JsonObject json, String key) {
        List<String> out = new ArrayList<>();
        JsonArray a = json.has(key) && json.get(key).isJsonArray() ? json.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
