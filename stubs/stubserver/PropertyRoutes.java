/*
 * Serves houses, families, cars and parking in memory, reading the fixed registers through the
 * server's data and keeping applications, families, workspaces and bound spaces in its own lists
 * and maps. Rooms are flattened from estates, buildings, units and rooms into asset ids such as
 * "unitId-room_room", which the lookups, owner matching and asset records all compare against. A
 * house is certified at once by owner matching, or stays checking until review passes. Certifying
 * makes a family with the user as proprietor and adds the house to CommunityHomeRoutes. The family
 * routes refuse until a certified house is chosen as workspace, which also swaps the session
 * token.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Backend stand-in: houses and their owners, families and parking (com.zalladex.property,
 * com.zalladex.member, the workspace switch and the vote part's assets/find lookups). The
 * property office's registers are fixed facts in backend-data.json: "estates" (buildings, units,
 * rooms), "owners" (the registered owner of a room), "cars" and "parkings". A user certifies a
 * house by owner matching (it becomes theirs at once) or by documents, which the office then
 * reviews ({@link #review}); a certified house gets a family the owner manages.
 */
public class PropertyRoutes implements BackendServer.Routes {

    /** State of a house application: under review, certified, rejected. */
    public static final int CHECKING = 0, CERTIFIED = 1, REJECTED = 3;

    /** A user's house (the HouseProperty shape); transient fields are not sent. */
    public static final class House {
        public String assetsId;
        public String name;
        public String familyId;
        public String residentialEstateId;
        public String residentialEstateName;
        public String roomAddress;
        public Integer state;
        public transient String userId;
        public transient String certificateNum;
        public transient JsonObject documents;
    }

    /** A family member (the MemberBean shape). */
    public static final class Member {
        public String id;
        public String userId;
        public String name;
        public String phone;
        public String idNo;
        public String avatar;
        public String memberType;
    }

    private BackendServer server;
    private int seq;
    public final List<House> houses = new ArrayList<>();
    /** familyId -> members; the first is the proprietor. */
    public final Map<String, List<Member>> families = new LinkedHashMap<>();
    /** userId -> familyId of the house chosen as workspace. */
    private final Map<String, String> workspace = new LinkedHashMap<>();
    /** parkingId -> userId that bound it. */
    public final Map<String, String> boundParking = new LinkedHashMap<>();

    @Override
    public void register(BackendServer s) {
        server = s;
        s.get("estate-frontend/estates", c -> estates());
        s.get("estate-frontend/subordinate", c -> subordinate(c.query("field"), c.query("residentialEstateId")));
        s.get("estate-frontend/owner/certificated", c -> certified(c.query("assetsId")) == null);
        s.post("estate-frontend/owner/matching", c -> match(c.str("roomId"), c.str("ownerName"), c.str("ownerCard")));
        s.post("estate-frontend/owner/house", this::addHouse);
        s.post("estate-frontend/owner/info", this::saveOwnerInfo);
        s.post("estate-frontend/owner/reject/delete", this::deleteRejected);
        s.get("estate-frontend/owner/my/{ownerUserId}", c -> myHouses(c.requireUser()));
        s.post("estate-frontend/session/workspace", this::changeWorkspace);
        s.get("estate-frontend/families/members", c -> family(c.requireUser()));
        s.get("estate-frontend/families/allMembers", c -> allMembers(c.requireUser()));
        s.put("estate-frontend/families/members", this::addMember);
        s.post("estate-frontend/families/members/delete", this::deleteMembers);
        s.get("estate-frontend/car/my", c -> BackendServer.page(myCars(c.requireUser()), c));
        s.get("estate-frontend/parking/my/{userId}", c -> myParking(c.requireUser()));
        s.get("estate-frontend/parking/list", this::parkingList);
        s.post("estate-frontend/parking/bind", this::bindParking);
        s.get("estate-frontend/assets/find", this::findAssets);
    }

    // ---- the registers ----

    private JsonArray list(String name) {
        return server.data().getAsJsonArray(name);
    }

    private JsonObject estate(String id) {
        for (JsonElement e : list("estates")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A room of the estates: its asset id ("&lt;unitId&gt;-&lt;room&gt;_room") and location names. */
    static final class Room {
        String assetsId, room, estateId, estateName, building, unit;
    }

    private List<Room> rooms() {
        List<Room> out = new ArrayList<>();
        for (JsonElement e : list("estates")) {
            JsonObject est = e.getAsJsonObject();
            for (JsonElement b : est.getAsJsonArray("buildings")) {
                for (JsonElement u : b.getAsJsonObject().getAsJsonArray("units")) {
                    for (JsonElement r : u.getAsJsonObject().getAsJsonArray("rooms")) {
                        Room room = new Room();
                        room.room = r.getAsString();
                        room.assetsId = u.getAsJsonObject().get("id").getAsString() + "-" + room.room + "_room";
                        room.estateId = est.get("id").getAsString();
                        room.estateName = est.get("name").getAsString();
                        room.building = b.getAsJsonObject().get("name").getAsString();
                        room.unit = u.getAsJsonObject().get("name").getAsString();
                        out.add(room);
                    }
                }
            }
        }
        return out;
    }

    private Room room(String assetsId) {
        for (Room r : rooms()) {
            if (r.assetsId.equals(assetsId)) {
                return r;
            }
        }
        return null;
    }

    /** The registered owner of a room ("owners"), or null. */
    private JsonObject owner(String assetsId) {
        for (JsonElement e : list("owners")) {
            if ((e.getAsJsonObject().get("room").getAsString() + "_room").equals(assetsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Estates by first letter and city: the CityCategoryBean shape. */
    private Object estates() {
        Map<String, Map<String, List<Map<String, String>>>> byLetter = new TreeMap<>();
        for (JsonElement e : list("estates")) {
            JsonObject est = e.getAsJsonObject();
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", est.get("id").getAsString());
            m.put("name", est.get("name").getAsString());
            byLetter.computeIfAbsent(est.get("firstLetter").getAsString(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(est.get("cityName").getAsString(), k -> new ArrayList<>()).add(m);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byLetter.forEach((letter, cities) -> {
            List<Map<String, Object>> cityList = new ArrayList<>();
            cities.forEach((city, estates) -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("cityName", city);
                c.put("residentialEstates", estates);
                cityList.add(c);
            });
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("firstLetter", letter);
            cat.put("cityEstates", cityList);
            out.add(cat);
        });
        return out;
    }

    /**
     * The level below {@code field} (HouseInfo): buildings of the estate for an empty field,
     * units of a building ("&lt;id&gt;_ridgepole"), rooms of a unit ("&lt;id&gt;_unit", the bottom).
     */
    private Object subordinate(String field, String estateId) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject est = estate(estateId);
        if (est == null) {
            return out;
        }
        for (JsonElement b : est.getAsJsonArray("buildings")) {
            JsonObject bo = b.getAsJsonObject();
            if (field == null || field.isEmpty()) {
                out.add(houseInfo(bo.get("id").getAsString() + "_ridgepole", bo.get("name").getAsString(), false));
                continue;
            }
            for (JsonElement u : bo.getAsJsonArray("units")) {
                JsonObject uo = u.getAsJsonObject();
                String unitId = uo.get("id").getAsString();
                if (field.equals(bo.get("id").getAsString() + "_ridgepole")) {
                    out.add(houseInfo(unitId + "_unit", uo.get("name").getAsString(), false));
                } else if (field.equals(unitId + "_unit")) {
                    for (JsonElement r : uo.getAsJsonArray("rooms")) {
                        out.add(houseInfo(unitId + "-" + r.getAsString() + "_room", r.getAsString(), true));
                    }
                }
            }
        }
        return out;
    }

    private static Map<String, Object> houseInfo(String id, String name, boolean bottom) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("bottom", bottom);
        return m;
    }

    // ---- certifying houses ----

    /** The certified house of the room, or null. */
    public synchronized House certified(String assetsId) {
        for (House h : houses) {
            if (h.assetsId.equals(assetsId) && h.state == CERTIFIED) {
                return h;
            }
        }
        return null;
    }

    /** 0: the registered owner matches; 1: the room has no registered owner (send documents); 2: no match. */
    private Object match(String assetsId, String name, String card) {
        if (room(assetsId) == null) {
            throw new BackendServer.Refusal(400, "fail", "房屋不存在");
        }
        JsonObject o = owner(assetsId);
        if (o == null) {
            return 1;
        }
        return o.get("ownerName").getAsString().equals(name) && o.get("ownerCard").getAsString().equalsIgnoreCase(card) ? 0 : 2;
    }

    private Object addHouse(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String assetsId = c.str("assetsId");
        if (!Objects.equals(match(assetsId, c.str("name"), c.str("certificateNum")), 0)) {
            throw new BackendServer.Refusal(400, "fail", "业主信息不匹配");
        }
        if (certified(assetsId) != null) {
            throw new BackendServer.Refusal(400, "fail", "该房屋已被认证");
        }
        House h = application(u, c, CERTIFIED);
        certify(h, u);
        return null;
    }

    private Object saveOwnerInfo(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        if (room(c.str("assetsId")) == null) {
            throw new BackendServer.Refusal(400, "fail", "房屋不存在");
        }
        for (String k : new String[]{"name", "certificateNum", "faceImages", "houseProprietaryCertificate", "contract"}) {
            if (c.str(k) == null || c.str(k).isEmpty() || c.str(k).contains("null")) {
                throw new BackendServer.Refusal(400, "fail", "请上传完整资料");
            }
        }
        if (certified(c.str("assetsId")) != null) {
            throw new BackendServer.Refusal(400, "fail", "该房屋已被认证");
        }
        House h = application(u, c, CHECKING);
        h.documents = c.json();
        return null;
    }

    private House application(BackendServer.User u, BackendServer.Call c, int state) {
        Room r = room(c.str("assetsId"));
        House h = new House();
        h.assetsId = r.assetsId;
        h.userId = u.id;
        h.name = c.str("name");
        h.certificateNum = c.str("certificateNum");
        h.residentialEstateId = r.estateId;
        h.residentialEstateName = r.estateName;
        String address = c.str("roomAddress");
        h.roomAddress = address != null ? address : r.building + "-" + r.unit + "-" + r.room;
        h.state = state;
        houses.add(h);
        return h;
    }

    /** The office's review of documents: certified (with a family) or rejected. */
    public synchronized void review(String assetsId, boolean pass) {
        for (House h : houses) {
            if (h.assetsId.equals(assetsId) && h.state == CHECKING) {
                h.state = pass ? CERTIFIED : REJECTED;
                if (pass) {
                    certify(h, server.findUserById(h.userId));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no application for " + assetsId);
    }

    /** For tests and other parts: the user certified as owner of the room (e.g. "1001-1-1-101_room"). */
    public synchronized House certify(BackendServer.User u, String assetsId, String name, String card) {
        Room r = room(assetsId);
        House h = new House();
        h.assetsId = assetsId;
        h.userId = u.id;
        h.name = name;
        h.certificateNum = card;
        h.residentialEstateId = r.estateId;
        h.residentialEstateName = r.estateName;
        h.roomAddress = r.building + "-" + r.unit + "-" + r.room;
        h.state = CERTIFIED;
        houses.add(h);
        certify(h, u);
        return h;
    }

    private void certify(House h, BackendServer.User u) {
        h.familyId = "family-" + (++seq);
        Member m = new Member();
        m.id = "member-" + (++seq);
        m.userId = u.id;
        m.name = h.name;
        m.phone = u.phone;
        m.idNo = h.certificateNum;
        m.memberType = "PROPRIETOR";
        List<Member> members = new ArrayList<>();
        members.add(m);
        families.put(h.familyId, members);
        Room r = room(h.assetsId);
        server.routes(CommunityHomeRoutes.class).addHouse(u, r.estateId, r.building, r.unit, r.room);
    }

    private Object deleteRejected(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        for (House h : houses) {
            if (h.userId.equals(u.id) && h.assetsId.equals(c.str("assetsId")) && h.state == REJECTED) {
                houses.remove(h);
                return null;
            }
        }
        throw new BackendServer.Refusal(400, "fail", "只能删除被驳回的房屋");
    }

    /** The user's own houses in every state, then the certified houses whose family they are in. */
    private List<House> myHouses(BackendServer.User u) {
        List<House> out = new ArrayList<>();
        for (House h : houses) {
            if (h.userId.equals(u.id)) {
                out.add(h);
            }
        }
        for (House h : houses) {
            if (h.state == CERTIFIED && !h.userId.equals(u.id) && memberOf(h.familyId, u) != null) {
                out.add(h);
            }
        }
        return out;
    }

    private Member memberOf(String familyId, BackendServer.User u) {
        for (Member m : families.getOrDefault(familyId, List.of())) {
            if (u.id.equals(m.userId)) {
                return m;
            }
        }
        return null;
    }

    /** Switches the session to the house's family: a new token, and the HouseOwnerInfo of the user there. */
    private Object changeWorkspace(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        House house = null;
        for (House h : myHouses(u)) {
            if (h.state == CERTIFIED && h.assetsId.equals(c.str("houseId"))) {
                house = h;
            }
        }
        if (house == null) {
            throw new BackendServer.Refusal(400, "fail", "房屋尚未认证");
        }
        server.closeSession(c.token());
        c.setHeader(BackendServer.TOKEN_HEADER, server.openSession(u));
        workspace.put(u.id, house.familyId);
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("userId", u.id);
        owner.put("houseId", house.assetsId);
        owner.put("familyId", house.familyId);
        owner.put("familyMemberType", memberOf(house.familyId, u).memberType);
        owner.put("residentialEstateId", house.residentialEstateId);
        return owner;
    }

    // ---- family members ----

    private List<Member> family(BackendServer.User u) {
        String familyId = workspace.get(u.id);
        if (familyId == null) {
            throw new BackendServer.Refusal(400, "fail", "请先选择房屋");
        }
        return families.get(familyId);
    }

    /** The members of every family the user belongs to (all their houses). */
    private List<Member> allMembers(BackendServer.User u) {
        List<Member> out = new ArrayList<>();
        for (Map.Entry<String, List<Member>> f : families.entrySet()) {
            if (memberOf(f.getKey(), u) != null) {
                out.addAll(f.getValue());
            }
        }
        return out;
    }

    private Object addMember(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        List<Member> members = family(u);
        if (!"PROPRIETOR".equals(memberOf(workspace.get(u.id), u).memberType)) {
            throw BackendServer.refuse("user.family.forbidden_not_proprietor", "非业主无权限");
        }
        Member m = new Member();
        m.name = c.str("name");
        m.phone = BackendServer.normalizePhone(c.str("phone"));
        m.idNo = c.str("idNo");
        m.memberType = c.str("memberType");
        if (m.name == null || m.phone == null || m.idNo == null || m.memberType == null) {
            throw new BackendServer.Refusal(400, "fail", "成员信息不完整");
        }
        for (Member x : members) {
            if (x.idNo != null && x.idNo.equalsIgnoreCase(m.idNo)) {
                throw new BackendServer.Refusal(400, "fail", "该成员已存在");
            }
        }
        m.id = "member-" + (++seq);
        BackendServer.User user = server.findUser(m.phone);
        if (user != null) {
            m.userId = user.id;
            for (House h : houses) {
                if (workspace.get(u.id).equals(h.familyId)) {
                    Room r = room(h.assetsId);
                    server.routes(CommunityHomeRoutes.class).addHouse(user, r.estateId, r.building, r.unit, r.room);
                }
            }
        }
        members.add(m);
        return null;
    }

    private Object deleteMembers(BackendServer.Call c) {
        List<Member> members = family(c.requireUser());
        for (JsonElement id : c.body().getAsJsonArray()) {
            Member found = null;
            for (Member m : members) {
                if (m.id.equals(id.getAsString())) {
                    found = m;
                }
            }
            if (found == null || "PROPRIETOR".equals(found.memberType)) {
                throw new BackendServer.Refusal(400, "fail", found == null ? "成员不存在" : "不能删除业主");
            }
            members.remove(found);
        }
        return null;
    }

    // ---- cars and parking ----

    /** ID card numbers of the user's certified houses. */
    private List<String> cards(BackendServer.User u) {
        List<String> out = new ArrayList<>();
        for (House h : houses) {
            if (h.userId.equals(u.id) && h.state == CERTIFIED && h.certificateNum != null) {
                out.add(h.certificateNum.toUpperCase());
            }
        }
        return out;
    }

    private List<JsonObject> myCars(BackendServer.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("cars")) {
            if (cards(u).contains(e.getAsJsonObject().get("ownerCard").getAsString().toUpperCase())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A parking space in the ParkingBean / ParkPropertyBean shape. */
    private Map<String, Object> parking(JsonObject p) {
        JsonObject est = estate(p.get("estateId").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsString());
        m.put("parking", p.get("parking").getAsString());
        m.put("stallCode", p.get("stallCode").getAsString());
        m.put("estateId", est.get("id").getAsString());
        m.put("estate", est.get("name").getAsString());
        m.put("city", est.get("cityName").getAsString());
        m.put("isBinding", boundParking.containsKey(p.get("id").getAsString()));
        return m;
    }

    private Object myParking(BackendServer.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list("parkings")) {
            if (u.id.equals(boundParking.get(e.getAsJsonObject().get("id").getAsString()))) {
                out.add(parking(e.getAsJsonObject()));
            }
        }
        return out;
    }

    /** The spaces in the estate registered to the person with this ID card and name. */
    private Object parkingList(BackendServer.Call c) {
        c.requireUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list("parkings")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("estateId").getAsString().equals(c.query("estateId"))
                    && p.get("ownerCard").getAsString().equalsIgnoreCase(c.query("idCard"))
                    && p.get("ownerName").getAsString().equals(c.query("name"))) {
                out.add(parking(p));
            }
        }
        return out;
    }

    private Object bindParking(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String id = c.form("parkingId");
        boolean known = false;
        for (JsonElement e : list("parkings")) {
            known |= e.getAsJsonObject().get("id").getAsString().equals(id);
        }
        if (!known) {
            throw new BackendServer.Refusal(400, "fail", "请选择车位");
        }
        if (boundParking.containsKey(id)) {
            throw new BackendServer.Refusal(400, "fail", "该车位已被绑定");
        }
        boundParking.put(id, u.id);
        return null;
    }

    // ---- assets/find (VoterInfoBean) ----

    /** The rooms with a registered or certified owner, filtered by every known key of the query. */
    private Object findAssets(BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room r : rooms()) {
            Map<String, Object> a = asset(r);
            if (a == null) {
                continue;
            }
            boolean ok = true;
            for (String k : new String[]{"id", "ownerId", "residentialEstateid", "state", "ridgepole", "unit", "room", "ownerCard"}) {
                String q = c.query(k);
                if (q != null && !q.equalsIgnoreCase(String.valueOf(a.get(k)))) {
                    ok = false;
                }
            }
            if (ok) {
                out.add(a);
            }
        }
        return out;
    }

    /** The asset record of a room: its certified owner, else its registered one; null without either. */
    public synchronized Map<String, Object> asset(Room r) {
        House h = certified(r.assetsId);
        JsonObject o = owner(r.assetsId);
        if (h == null && o == null) {
            return null;
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", r.assetsId);
        a.put("residentialEstateid", r.estateId);
        a.put("residentialEstateName", r.estateName);
        a.put("ridgepole", r.building);
        a.put("unit", r.unit);
        a.put("room", r.room);
        a.put("ownerId", h != null ? h.userId : null);
        a.put("ownerName", h != null ? h.name : o.get("ownerName").getAsString());
        a.put("ownerCard", h != null ? h.certificateNum : o.get("ownerCard").getAsString());
        a.put("ownerPhone", o != null ? o.get("ownerPhone").getAsString() : null);
        a.put("architectureArea", o != null ? o.get("area").getAsString() : "0");
        a.put("state", h != null ? CERTIFIED : 0);
        return a;
    }

    /** The asset record of a room by its asset id, or null. */
    public synchronized Map<String, Object> asset(String assetsId) {
        Room r = room(assetsId);
        return r == null ? null : asset(r);
    }

    /** The asset record of the room whose owner has this ID card, or null. */
    public synchronized Map<String, Object> assetOfOwner(String card) {
        for (Room r : rooms()) {
            Map<String, Object> a = asset(r);
            if (a != null && String.valueOf(a.get("ownerCard")).equalsIgnoreCase(card)) {
                return a;
            }
        }
        return null;
    }
}
