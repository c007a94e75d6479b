package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Backend stand-in: the community-user home (com.zalladex.anfang.home) — the user's estates and
 * houses with their family members, the estates' intercom equipment (backend-data.json
 * "equipment"), remote door opening, door QR codes and temporary passwords. A user lives in a
 * house once {@link #addHouse} has put them there (the house-registration flow of another part, or
 * a test); doors opened and codes issued are kept ({@link #opened}, {@link #issued}).
 */
public class CommunityHomeRoutes implements BackendServer.Routes {

    /** A house in an estate and the users living there (the first is its owner). */
    public static final class House {
        public final String buildId;
        public final String estateId;
        public final String houseFullName;
        public final List<BackendServer.User> members = new ArrayList<>();

        House(String buildId, String estateId, String houseFullName) {
            this.buildId = buildId;
            this.estateId = estateId;
            this.houseFullName = houseFullName;
        }
    }

    private BackendServer server;
    private final List<House> houses = new ArrayList<>();
    /** deviceSn of each door opened, in order. */
    public final List<String> opened = new ArrayList<>();
    /** Each QR code or temporary password issued: its fields as answered. */
    public final List<Map<String, Object>> issued = new ArrayList<>();
    private final Random random = new Random();

    @Override
    public void register(BackendServer s) {
        server = s;
        s.post("estate-frontend/getEstateList", c -> myEstates(c.requireUser()));
        s.post("estate-frontend/users/my/houseList", this::houseList);
        s.post("estate-frontend/users/my/FamilyMembers", this::houseList);
        s.post("estate-frontend/users/my/deviceList", this::deviceList);
        s.post("estate-frontend/entranceGuard/openDoor", this::openDoor);
        s.post("estate-frontend/entranceGuard/getQrCode", c -> issue(c, "qrCode"));
        s.post("estate-frontend/entranceGuard/getTempPassword", c -> issue(c, "password"));
    }

    /** Puts the user in a house of the estate, e.g. ("1001", "1幢", "1单元", "101"). */
    public synchronized House addHouse(BackendServer.User u, String estateId, String building, String unit, String room) {
        JsonObject estate = estate(estateId, null);
        if (estate == null) {
            throw new IllegalArgumentException("no estate " + estateId);
        }
        String full = estate.get("name").getAsString() + building + unit + room;
        House h = null;
        for (House x : houses) {
            if (x.houseFullName.equals(full)) {
                h = x;
            }
        }
        if (h == null) {
            h = new House(estateId + "-" + building + "-" + unit + "-" + room, estateId, full);
            houses.add(h);
        }
        if (!h.members.contains(u)) {
            h.members.add(u);
        }
        return h;
    }

    /** The estates the user has a house in, in the EstateWeb / EstateInfo shape. */
    public synchronized List<Map<String, Object>> myEstates(BackendServer.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("estates")) {
            JsonObject est = e.getAsJsonObject();
            if (!housesOf(u, est.get("id").getAsString()).isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", est.get("id").getAsString());
                m.put("estateName", est.get("name").getAsString());
                m.put("estateIp", est.get("estateIp").getAsString());
                m.put("systemPrefix", est.get("systemPrefix").getAsString());
                m.put("tokenAccount", u.phone);
                out.add(m);
            }
        }
        return out;
    }

    private List<House> housesOf(BackendServer.User u, String estateId) {
        List<House> out = new ArrayList<>();
        for (House h : houses) {
            if (h.members.contains(u) && (estateId == null || h.estateId.equals(estateId))) {
                out.add(h);
            }
        }
        return out;
    }

    /** The estate named by id, or by the estateIp/systemPrefix pair the intercom calls carry. */
    private JsonObject estate(String id, BackendServer.Call c) {
        for (JsonElement e : server.data().getAsJsonArray("estates")) {
            JsonObject est = e.getAsJsonObject();
            if (id != null ? est.get("id").getAsString().equals(id)
                    : c != null && est.get("estateIp").getAsString().equals(c.str("estateIp"))
                    && est.get("systemPrefix").getAsString().equals(c.str("systemPrefix"))) {
                return est;
            }
        }
        return null;
    }

    /**
     * Houses (with members) of the session user: in the estates of the body's "estateWebs", in
     * the estate of its estateIp/systemPrefix, or in all estates.
     */
    private Object houseList(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        List<String> estateIds = new ArrayList<>();
        JsonArray webs = c.json().has("estateWebs") ? c.json().getAsJsonArray("estateWebs") : null;
        if (webs != null) {
            for (JsonElement w : webs) {
                estateIds.add(w.getAsJsonObject().get("id").getAsString());
            }
        } else if (c.str("estateIp") != null) {
            JsonObject est = estate(null, c);
            estateIds.add(est == null ? "" : est.get("id").getAsString());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (House h : housesOf(u, null)) {
            if (!estateIds.isEmpty() && !estateIds.contains(h.estateId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("buildId", h.buildId);
            m.put("houseFullName", h.houseFullName);
            m.put("buildName", h.houseFullName);
            m.put("familyNumber", h.members.size());
            List<Map<String, Object>> users = new ArrayList<>();
            for (BackendServer.User member : h.members) {
                Map<String, Object> um = new LinkedHashMap<>();
                um.put("userName", member.nickName != null ? member.nickName : member.phone);
                users.add(um);
            }
            m.put("userList", users);
            out.add(m);
        }
        return out;
    }

    /** The intercom equipment of the estate the user lives in (of one equipmentType when given). */
    private Object deviceList(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        JsonObject est = estate(null, c);
        List<JsonObject> out = new ArrayList<>();
        if (est == null || housesOf(u, est.get("id").getAsString()).isEmpty()) {
            return out;
        }
        for (JsonElement e : est.getAsJsonArray("equipment")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (c.str("deviceType") == null || c.str("deviceType").equals(d.get("equipmentType").getAsString())) {
                d.addProperty("communityName", est.get("name").getAsString());
                out.add(d);
            }
        }
        return out;
    }

    private JsonObject door(BackendServer.Call c, BackendServer.User u) {
        JsonObject est = estate(null, c);
        if (est == null || housesOf(u, est.get("id").getAsString()).isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "您在该小区没有房屋");
        }
        if (c.str("deviceSn") == null) {
            return est;
        }
        for (JsonElement e : est.getAsJsonArray("equipment")) {
            if (e.getAsJsonObject().get("equipmentUID").getAsString().equals(c.str("deviceSn"))) {
                return est;
            }
        }
        return null;
    }

    /** 1: opened; 3: no such door (not connected). */
    private Object openDoor(BackendServer.Call c) {
        if (door(c, c.requireUser()) == null) {
            return 3;
        }
        opened.add(c.str("deviceSn"));
        return 1;
    }

    /** A QR code or a six-digit temporary password for the door (or the house's building). */
    private Object issue(BackendServer.Call c, String kind) {
        BackendServer.User u = c.requireUser();
        Map<String, Object> m = new LinkedHashMap<>();
        if (door(c, u) == null) {
            m.put("deviceStatus", "3");
            return m;
        }
        String value = "qrCode".equals(kind)
                ? "DOOR:" + c.str("deviceSn") + ":" + Long.toHexString(random.nextLong() & Long.MAX_VALUE)
                : String.format("%06d", random.nextInt(1_000_000));
        m.put("deviceStatus", "1");
        m.put(kind, value);
        for (String k : new String[]{"deviceSn", "buildId", "estateIp", "systemPrefix", "effectiveDate"}) {
            m.put(k, c.str(k));
        }
        m.put("cnt", c.json().has("cnt") ? c.json().get("cnt").getAsInt() : 1);
        issued.add(m);
        return m;
    }
}
