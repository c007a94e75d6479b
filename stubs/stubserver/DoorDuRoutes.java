package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: the DoorDu intercom open platform behind DuoDuNetworkApi (face enrolment for
 * door access). Its answers use DoorDu's own envelope {"code":"200","message":...,"data":...}.
 * An access token comes for the app's appId and secretKey (properties duodu.appId and
 * duodu.secretKey set others); the estate's residents are entered with {@link #addResident} (the
 * intercom administration does that; the app only registers family members), uploaded face images
 * are kept in memory, and a face authorisation records the image on the resident.
 */
public class DoorDuRoutes implements BackendServer.Routes {

    /** A resident of the intercom: a person in a room of a department (estate). */
    public static final class Resident {
        public final int userId;
        public final int cardId;
        public final int depId;
        public final long unitId;
        public final long roomNumberId;
        public final String mobileNo;
        public String userName;
        public String personCard;
        /** The face image authorised for door access, or null. */
        public String faceImg;

        Resident(int userId, int depId, long unitId, long roomNumberId, String mobileNo, String userName) {
            this.userId = userId;
            this.cardId = userId + 5000;
            this.depId = depId;
            this.unitId = unitId;
            this.roomNumberId = roomNumberId;
            this.mobileNo = mobileNo;
            this.userName = userName;
        }
    }

    private int nextId = 1;
    /** token → agentId */
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Resident> residents = new ArrayList<>();
    /** image url → size in bytes of the upload */
    private final Map<String, Integer> images = new LinkedHashMap<>();

    @Override
    public void register(BackendServer s) {
        s.get("open_api/auth/getToken/v1", this::token);
        s.get("open_api/a_u_a/list/v1", this::userList);
        s.get("open_api/u_o_c/userinfoOpen/v1", this::userInfo);
        s.post("open_api/u_o_c/userRegistThird/v1", this::register);
        s.post("tokenUploadFile/v1", this::upload);
        s.post("pf/auth/v1", this::faceAuth);
    }

    /** The intercom administration enters a resident of a room. */
    public synchronized Resident addResident(int depId, long unitId, long roomNumberId, String mobileNo, String userName) {
        Resident r = new Resident(nextId++, depId, unitId, roomNumberId, mobileNo, userName);
        residents.add(r);
        return r;
    }

    public synchronized Resident resident(String mobileNo) {
        for (Resident r : residents) {
            if (r.mobileNo.equals(mobileNo)) {
                return r;
            }
        }
        return null;
    }

    // ---- handlers ----

    private Object token(BackendServer.Call c) {
        if (!System.getProperty("duodu.appId", "YOUR_DUODU_APP_ID").equals(c.query("appId"))
                || !System.getProperty("duodu.secretKey", "YOUR_DUODU_SECRET").equals(c.query("secretKey"))) {
            return answer("1001", "appId或secretKey错误", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String agentId = "agent-" + c.query("appId");
        tokens.put(token, agentId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("agentId", agentId);
        return answer("200", "success", data);
    }

    /** Residents of the department with the phone number (status 1: enabled ones, which all are). */
    private Object userList(BackendServer.Call c) {
        if (!tokens.containsKey(c.query("token"))) {
            return answer("401", "token无效", null);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Resident r : residents) {
            if (String.valueOf(r.depId).equals(c.query("depId")) && r.mobileNo.equals(c.query("mobileNo"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", r.userId);
                m.put("cardId", r.cardId);
                m.put("rzzt", r.faceImg == null ? 0 : 1);
                m.put("depId", r.depId);
                m.put("roomNumberId", r.roomNumberId);
                out.add(m);
            }
        }
        return answer("200", "success", BackendServer.GSON.toJsonTree(out));
    }

    private Object userInfo(BackendServer.Call c) {
        if (!tokens.containsKey(c.query("token"))) {
            return answer("401", "token无效", null);
        }
        Resident r = byUserId(c.query("userId"));
        if (r == null) {
            return answer("404", "用户不存在", null);
        }
        return answer("200", "success", info(r));
    }

    /** Registers a family member in the room of the door: form token, mobileNo, depId, unitId, roomNumberId, userName, personCard. */
    private Object register(BackendServer.Call c) {
        if (!tokens.containsKey(c.form("token"))) {
            return answer("401", "token无效", null);
        }
        String mobile = c.form("mobileNo");
        if (mobile == null || mobile.isEmpty() || c.form("roomNumberId") == null || c.form("depId") == null) {
            return answer("400", "参数错误", null);
        }
        for (Resident r : residents) {
            if (r.mobileNo.equals(mobile) && String.valueOf(r.depId).equals(c.form("depId"))) {
                return answer("1002", "用户已存在", null);
            }
        }
        Resident r = addResident(Integer.parseInt(c.form("depId")), parse(c.form("unitId")),
                parse(c.form("roomNumberId")), mobile, c.form("userName"));
        r.personCard = c.form("personCard");
        JsonObject data = new JsonObject();
        data.addProperty("userId", String.valueOf(r.userId));
        data.addProperty("cardId", String.valueOf(r.cardId));
        return answer("200", "success", data);
    }

    /** Multipart: a "token" part and the image in an "imgFile" part; answers the image's address. */
    private Object upload(BackendServer.Call c) {
        Map<String, String> parts = multipart(c);
        if (!tokens.containsKey(parts.get("token"))) {
            return answer("401", "token无效", null);
        }
        String img = parts.get("imgFile");
        if (img == null || img.isEmpty()) {
            return answer("400", "请上传图片", null);
        }
        String url = "https://face.intercom.example/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        images.put(url, img.length());
        return answer("200", "success", new com.google.gson.JsonPrimitive(url));
    }

    /** Authorises an uploaded face for the resident's door access: form token, roomNumberId, userId, cardId, faceImg. */
    private Object faceAuth(BackendServer.Call c) {
        if (!tokens.containsKey(c.form("token"))) {
            return answer("401", "token无效", null);
        }
        Resident r = byUserId(c.form("userId"));
        if (r == null || !String.valueOf(r.cardId).equals(c.form("cardId"))) {
            return answer("404", "用户不存在", null);
        }
        if (!String.valueOf(r.roomNumberId).equals(c.form("roomNumberId"))) {
            return answer("403", "用户不属于该房间", null);
        }
        if (!images.containsKey(c.form("faceImg"))) {
            return answer("400", "人脸图片不存在", null);
        }
        r.faceImg = c.form("faceImg");
        return answer("200", "success", info(r));
    }

    // ---- helpers ----

    private static Object answer(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return BackendServer.raw(o);
    }

    private JsonObject info(Resident r) {
        JsonObject o = new JsonObject();
        o.addProperty("mobileNo", r.mobileNo);
        o.addProperty("userName", r.userName);
        o.addProperty("cardNo", r.personCard);
        o.addProperty("depId", r.depId);
        o.addProperty("unitId", r.unitId);
        o.addProperty("roomNumberId", r.roomNumberId);
        o.addProperty("userFaceFlag", r.faceImg == null ? 0 : 1);
        o.addProperty("imageObject", r.faceImg);
        return o;
    }

    private Resident byUserId(String userId) {
        for (Resident r : residents) {
            if (String.valueOf(r.userId).equals(userId)) {
                return r;
            }
        }
        return null;
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The parts of a multipart/form-data body by name (text as sent; a file's bytes as text). */
    private static Map<String, String> multipart(BackendServer.Call c) {
        Map<String, String> parts = new HashMap<>();
        String type = c.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : c.bodyText().split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4);
            parts.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }
}
