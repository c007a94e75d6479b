/*
 * Answers the app's community-service calls from in-memory lists, one per kind of record, after
 * register has stored the server and bound each path; no handler can run before that. Every record
 * made by record() gets an id from one shared counter plus a prefix, the caller's userId and a UTC
 * creation time, and lookups by id go through mine(), which refuses another user's record. Which
 * estates a user belongs to is worked out on each call from the certified houses and family lists
 * held by PropertyRoutes. Published content is read once from community-data.json on first use and
 * then kept. Notices are copied into the HomeRoutes inbox only the first time each user lists
 * them. Repair reports move from CREATED to PROCESSED only through handleRepair, then to
 * EVALUATED, and a CREATED report can be REVOKED instead.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Backend stand-in: the community services (com.galdarix.haikehui) — banners, notices (delivered to
 * the inbox of {@link HomeRoutes}), feedback, repair reports, activities with sign-up and
 * questionnaires, visitor passes and visitor parking, stewards and their ratings, the estate
 * rating, the profile update and account deletion. What the estate publishes (banners, notices,
 * repair options, activities, stewards, rating labels, car parks) comes from
 * {@code community-data.json}; what the estate's staff do is done by {@link #replyFeedback},
 * {@link #handleRepair} and {@link #markVisited}, which nothing in the app calls.
 */
public class CommunityServiceRoutes implements BackendServer.Routes {

    private BackendServer server;
    private JsonObject data;
    private int seq;
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    public final List<Map<String, Object>> repairs = new ArrayList<>();
    public final List<Map<String, Object>> signUps = new ArrayList<>();
    /** One questionnaire answer each: activityId, userId, optionId, answer. */
    public final List<Map<String, Object>> answers = new ArrayList<>();
    public final List<Map<String, Object>> visitors = new ArrayList<>();
    public final List<Map<String, Object>> parkingOrders = new ArrayList<>();
    public final List<Map<String, Object>> stewardRatings = new ArrayList<>();
    public final List<Map<String, Object>> estateRatings = new ArrayList<>();
    /** userId → the profile fields last saved. */
    public final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** "userId/noticeIndex" → the inbox message the notice became for that user. */
    private final Map<String, Map<String, Object>> delivered = new LinkedHashMap<>();

    @Override
    public void register(BackendServer s) {
        server = s;
        String p = "estate-frontend/";
        s.post(p + "banners/location", c -> select("banners", "estateId", c.form("estateId")));
        s.get(p + "notice/notices", this::notices);
        s.get(p + "inbox/messages/unread", this::unread);
        s.delete(p + "inbox/messages", c -> deleteMessages(c, List.of(String.valueOf(c.form("mids")).split(","))));
        s.delete(p + "inbox/messages/all", c -> deleteMessages(c, null));
        s.get(p + "estate/EstateEvaluation/estatecount", this::estateCount);

        s.post(p + "feed/back/save", this::saveFeedback);
        s.get(p + "feed/back/feedBacks", this::feedbackList);
        s.get(p + "feed/back/feedBack", c -> mine(feedbacks, c.query("id"), c.requireUser()));

        s.post(p + "repair/options", c -> data().get("repairOptions"));
        s.post(p + "repair/reports", this::report);
        s.get(p + "repair/reports", this::reportList);
        s.get(p + "repair/reports/{id}", c -> repairView(mine(repairs, c.param("id"), c.requireUser())));
        s.post(p + "repair/reports/{id}/revoke", this::revoke);
        s.post(p + "repair/reports/feedback", this::evaluateRepair);
        s.post(p + "repair/reports/additional-feedback", this::additionalEvaluation);

        s.post(p + "activity/client/list", this::activities);
        s.get(p + "activity/client/detail", c -> activityView(activity(c.query("id"))));
        s.post(p + "activity/client/insert", this::signUp);
        s.get(p + "activity/client/detailVote", this::questionnaire);
        s.post(p + "activity/client/insertVote", this::answer);
        s.get(p + "activity/client/activityVoteList", this::statistics);

        s.get(p + "assets/family/{ownerId}", this::visitAddresses);
        s.put(p + "visitor", this::visitorPass);
        s.get(p + "visitor/queryVisitRecord", this::visitRecords);
        s.get(p + "message/getList", c -> select("carParks", "estateId", c.query("estateId")));
        s.put(p + "smart/park/visit", this::orderParking);
        s.put(p + "smart/park/visit/get", c -> BackendServer.page(ofUser(parkingOrders, c.requireUser()), c));

        s.get(p + "steward/evaluation/ownerBySteward", this::stewards);
        s.get("estate-manager/steward/nim/account", c -> Map.of("accid", String.valueOf(c.query("stewardId"))));
        s.get(p + "steward/evaluation/findlabels", c -> BackendServer.page(list(data().getAsJsonArray("stewardLabels")), c));
        s.post(p + "steward/evaluation", this::rateSteward);
        s.get(p + "steward/evaluation/findEvaluations", this::stewardRatingList);

        s.get(p + "estate/EstateEvaluation/estate/esta", this::myEstateRating);
        s.get(p + "estate/EstateEvaluation/estate/detailsList", this::estateRatingList);
        s.post(p + "estate/EstateEvaluation", this::rateEstate);

        s.post(p + "users/profile/update", this::updateProfile);
        s.post("iot-service/users/unregister", this::unregister);
    }

    // ---- what the estate's staff do ----

    /** The property office answers a feedback. */
    public synchronized void replyFeedback(String id, String name, String roleName, String reply) {
        Map<String, Object> f = HomeRoutes.find(feedbacks, "id", id);
        f.put("state", 1);
        f.put("disposeName", name);
        f.put("disposeRoleName", roleName);
        f.put("disposeAvatar", "");
        f.put("disposeTime", now());
        f.put("disposeWriteBack", reply);
    }

    /** A worker takes a reported repair and finishes it with the result SUCCESS or COORDINATED. */
    @SuppressWarnings("unchecked")
    public synchronized void handleRepair(String id, String worker, String result, String... photos) {
        Map<String, Object> r = HomeRoutes.find(repairs, "id", id);
        List<Map<String, Object>> steps = (List<Map<String, Object>>) r.get("bodyDetails");
        steps.add(step("RECEIVE", "已接单", "handlerName", worker));
        Map<String, Object> handle = step("HANDLE", "已处理", "handlerName", worker);
        handle.put("result", result);
        handle.put("handleResultMemo", "已上门处理");
        handle.put("handleImageUrls", new ArrayList<>(List.of(photos)));
        steps.add(handle);
        r.put("handleStatus", "PROCESSED");
    }

    /** The gate lets the visitor of a pass in. */
    public synchronized void markVisited(String passId) {
        Map<String, Object> v = HomeRoutes.find(visitors, "id", passId);
        v.put("status", 1);
        v.put("visitTime", now());
    }

    // ---- notices and inbox ----

    private Object notices(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        HomeRoutes home = server.routes(HomeRoutes.class);
        JsonArray all = data().getAsJsonArray("notices");
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> str(all.get(a), "createTime").compareTo(str(all.get(b), "createTime")));
        Set<String> estates = estatesOf(u);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i : order) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (!estates.contains(str(n, "estateId"))) {
                continue;
            }
            Map<String, Object> m = delivered.get(u.id + "/" + i);
            if (m == null) {
                m = home.addMessage(u.id, "SYS", "NOTICE", "社区公告", str(n, "title"), str(n, "content"));
                m.put("createTime", str(n, "createTime"));
                delivered.put(u.id + "/" + i, m);
            }
            if (home.messages.contains(m)) {
                mine.add(0, m);
            }
        }
        return BackendServer.page(mine, c);
    }

    private Object unread(BackendServer.Call c) {
        String userId = c.requireUser().id;
        int n = 0;
        for (Map<String, Object> m : server.routes(HomeRoutes.class).messages) {
            if (userId.equals(m.get("userId")) && Boolean.FALSE.equals(m.get("markRead"))) {
                n++;
            }
        }
        return n;
    }

    /** Deletes the user's messages with the given ids, or all of them. */
    private Object deleteMessages(BackendServer.Call c, List<String> ids) {
        String userId = c.requireUser().id;
        server.routes(HomeRoutes.class).messages.removeIf(m -> userId.equals(m.get("userId"))
                && (ids == null || ids.contains(String.valueOf(m.get("id")))));
        return null;
    }

    // ---- feedback ----

    private Object saveFeedback(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        if (c.str("content") == null || c.str("content").isBlank()) {
            throw new BackendServer.Refusal(400, "fail", "请填写反馈内容");
        }
        Map<String, Object> f = record("F", u);
        f.put("houseId", c.str("houseId"));
        f.put("content", c.str("content"));
        f.put("picture", HomeRoutes.ids(c.json(), "picture"));
        f.put("state", 0);
        feedbacks.add(0, f);
        return null;
    }

    private Object feedbackList(BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : ofUser(feedbacks, c.requireUser())) {
            if (String.valueOf(f.get("state")).equals(c.query("state"))) {
                out.add(f);
            }
        }
        return BackendServer.page(out, c);
    }

    // ---- repairs ----

    private Object report(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String typeName = null;
        for (JsonElement e : data().getAsJsonArray("repairOptions")) {
            if (str(e, "code").equals(c.str("type"))) {
                typeName = str(e, "name");
            }
        }
        if (typeName == null) {
            throw new BackendServer.Refusal(400, "fail", "请选择报修类型");
        }
        Map<String, Object> r = record("R", u);
        r.put("reportNo", String.valueOf(20260000 + seq));
        r.put("type", c.str("type"));
        r.put("typeDesc", typeName);
        r.put("location", c.str("location"));
        r.put("reportDesc", c.str("reportDesc"));
        r.put("reportName", c.str("reportName"));
        r.put("reportMobile", c.str("reportMobile"));
        r.put("sourceRepairReportId", c.str("sourceRepairReportId"));
        r.put("submitImageUrls", HomeRoutes.ids(c.json(), "imageUrls"));
        r.put("handleStatus", "CREATED");
        r.put("bodyDetails", new ArrayList<Map<String, Object>>());
        repairs.add(0, r);
        return null;
    }

    private Object reportList(BackendServer.Call c) {
        String filter = String.valueOf(c.query("compositeStatus"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : ofUser(repairs, c.requireUser())) {
            String st = (String) r.get("handleStatus");
            boolean in = "ALL".equals(filter)
                    || "PROCESSING".equals(filter) && "CREATED".equals(st)
                    || "PROCESSED".equals(filter) && "PROCESSED".equals(st)
                    || "AFTER_FEEDBACK".equals(filter) && "EVALUATED".equals(st);
            if (in) {
                out.add(repairView(r));
            }
        }
        return BackendServer.page(out, c);
    }

    /** The report as RepairInfoBean / RepairHistoryBean read it: status text and allowed actions. */
    private Map<String, Object> repairView(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        String st = (String) r.get("handleStatus");
        List<String> ops = new ArrayList<>();
        String text;
        if ("CREATED".equals(st)) {
            text = "待受理";
            ops.add("REVOKE");
        } else if ("PROCESSED".equals(st)) {
            text = "已处理";
            ops.add("EVALUATE");
        } else if ("EVALUATED".equals(st)) {
            text = "已评价";
            if (!r.containsKey("additional")) {
                ops.add("ADDITIONAL_EVALUATE");
            }
        } else {
            text = "已撤销";
        }
        v.put("statusUserView", text);
        v.put("availableOperations", ops);
        return v;
    }

    private Object revoke(BackendServer.Call c) {
        Map<String, Object> r = mine(repairs, c.param("id"), c.requireUser());
        if (!"CREATED".equals(r.get("handleStatus"))) {
            throw new BackendServer.Refusal(400, "fail", "工单已受理，无法撤销");
        }
        r.put("handleStatus", "REVOKED");
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object evaluateRepair(BackendServer.Call c) {
        Map<String, Object> r = mine(repairs, c.str("id"), c.requireUser());
        if (!"PROCESSED".equals(r.get("handleStatus"))) {
            throw new BackendServer.Refusal(400, "fail", "工单尚未处理完成");
        }
        Map<String, Object> st = step("FEEDBACK", "已评价", "feedbackContent", c.str("content"));
        st.put("score", c.json().has("score") ? c.json().get("score").getAsInt() : 0);
        ((List<Map<String, Object>>) r.get("bodyDetails")).add(st);
        r.put("handleStatus", "EVALUATED");
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object additionalEvaluation(BackendServer.Call c) {
        Map<String, Object> r = mine(repairs, c.str("id"), c.requireUser());
        if (!"EVALUATED".equals(r.get("handleStatus")) || r.containsKey("additional")) {
            throw new BackendServer.Refusal(400, "fail", "当前工单不能追加评价");
        }
        r.put("additional", true);
        ((List<Map<String, Object>>) r.get("bodyDetails")).add(step("ADDITIONAL_FEEDBACK", "追加评价", "additionalContent", c.str("content")));
        return null;
    }

    // ---- activities ----

    private Object activities(BackendServer.Call c) {
        Set<String> estates = estatesOf(c.requireUser());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("activities")) {
            if (estates.contains(str(e, "estateId"))) {
                out.add(activityView(e.getAsJsonObject()));
            }
        }
        return BackendServer.page(out, c);
    }

    private JsonObject activity(String id) {
        for (JsonElement e : data().getAsJsonArray("activities")) {
            if (str(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(400, "fail", "活动不存在");
    }

    /** The activity as EventBean / EventApplyBean read it, with the number signed up. */
    private Map<String, Object> activityView(JsonObject a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : a.keySet()) {
            if (!"votes".equals(k)) {
                m.put(k, BackendServer.GSON.fromJson(a.get(k), Object.class));
            }
        }
        m.put("personNum", count(signUps, "activityId", str(a, "id")));
        return m;
    }

    private Object signUp(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        JsonObject a = activity(c.str("activityId"));
        for (Map<String, Object> s : signUps) {
            if (s.get("activityId").equals(str(a, "id")) && s.get("userId").equals(u.id)) {
                throw new BackendServer.Refusal(400, "fail", "您已报名该活动");
            }
        }
        if (count(signUps, "activityId", str(a, "id")) >= a.get("personNumMax").getAsInt()) {
            throw new BackendServer.Refusal(400, "fail", "报名人数已满");
        }
        Map<String, Object> s = record("S", u);
        s.put("activityId", str(a, "id"));
        s.put("familyId", c.str("familyId"));
        s.put("remark", c.str("remark"));
        signUps.add(s);
        return null;
    }

    private Object questionnaire(BackendServer.Call c) {
        JsonObject a = activity(c.query("id"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement q : a.getAsJsonArray("votes")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("voteName", str(q, "voteName"));
            item.put("voteType", q.getAsJsonObject().get("voteType").getAsInt());
            List<Map<String, Object>> options = new ArrayList<>();
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                Map<String, Object> opt = new LinkedHashMap<>();
                opt.put("id", str(o, "id"));
                opt.put("voteId", str(q, "id"));
                opt.put("voteOption", str(o, "voteOption"));
                options.add(opt);
            }
            item.put("optionDtos", options);
            items.add(item);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityDto", activityView(a));
        m.put("voteDtoList", items);
        return m;
    }

    /** Stores the chosen options; the option id comes as voteId or voteOptionId. */
    private Object answer(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        JsonArray list = c.json().has("activityClientVoteRequests") ? c.json().getAsJsonArray("activityClientVoteRequests") : new JsonArray();
        if (list.size() == 0) {
            throw new BackendServer.Refusal(400, "fail", "请选择答案");
        }
        String activityId = str(list.get(0), "activityId");
        for (Map<String, Object> a : answers) {
            if (a.get("activityId").equals(activityId) && a.get("userId").equals(u.id)) {
                throw new BackendServer.Refusal(400, "fail", "您已提交过该问卷");
            }
        }
        Set<String> optionIds = new LinkedHashSet<>();
        for (JsonElement q : activity(activityId).getAsJsonArray("votes")) {
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                optionIds.add(str(o, "id"));
            }
        }
        for (JsonElement e : list) {
            Map<String, Object> a = record("A", u);
            a.put("activityId", activityId);
            a.put("optionId", optionIds.contains(str(e, "voteId")) ? str(e, "voteId") : str(e, "voteOptionId"));
            a.put("answer", str(e, "answer"));
            answers.add(a);
        }
        return null;
    }

    private Object statistics(BackendServer.Call c) {
        JsonObject a = activity(c.query("id"));
        Set<Object> people = new LinkedHashSet<>();
        for (Map<String, Object> ans : answers) {
            if (ans.get("activityId").equals(str(a, "id"))) {
                people.add(ans.get("userId"));
            }
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (JsonElement q : a.getAsJsonArray("votes")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                int n = count(answers, "optionId", str(o, "id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("optName", str(o, "voteOption"));
                row.put("optNum", n);
                row.put("scale", people.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * n / people.size())));
                rows.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("voteName", str(q, "voteName"));
            m.put("voteType", q.getAsJsonObject().get("voteType").getAsInt());
            m.put("optionShowDtoList", rows);
            m.put("answerDtoList", new ArrayList<>());
            questions.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", people.size());
        m.put("areaList", new ArrayList<>());
        m.put("voteOptionList", questions);
        return m;
    }

    // ---- visitor passes and parking ----

    /** The houses the owner may invite visitors to (VoterInfoBean). */
    private Object visitAddresses(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (PropertyRoutes.House h : housesOf(u)) {
            out.add(server.routes(PropertyRoutes.class).asset(h.assetsId));
        }
        return out;
    }

    private Object visitorPass(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        PropertyRoutes.House house = null;
        for (PropertyRoutes.House h : housesOf(u)) {
            if (h.assetsId.equals(c.str("assetsId"))) {
                house = h;
            }
        }
        if (house == null) {
            throw new BackendServer.Refusal(400, "fail", "请选择到访地址");
        }
        String orderTime = time(c.str("orderTime"));
        if (orderTime == null || orderTime.substring(0, 10).compareTo(now().substring(0, 10)) < 0) {
            throw BackendServer.refuse("visitor.order_time.mismatch", "访客时间已过期");
        }
        Map<String, Object> v = record("V", u);
        v.put("houseId", house.assetsId);
        v.put("estateId", house.residentialEstateId);
        v.put("estate", house.residentialEstateName);
        v.put("address", house.residentialEstateName + "-" + house.roomAddress);
        v.put("visitorName", c.str("visitorName"));
        v.put("visitorGender", c.str("visitorGender"));
        v.put("visitorCarNum", c.str("visitorCarNum"));
        v.put("orderTime", orderTime);
        v.put("status", 0);
        visitors.add(0, v);
        return v.get("id");
    }

    private Object visitRecords(BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : ofUser(visitors, c.requireUser())) {
            if (String.valueOf(v.get("status")).equals(c.query("status"))) {
                out.add(v);
            }
        }
        return BackendServer.page(out, c);
    }

    private Object orderParking(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        if (c.str("carNumber") == null || c.str("carNumber").isBlank()) {
            throw new BackendServer.Refusal(400, "fail", "请输入车牌号");
        }
        JsonObject park = null;
        for (JsonElement e : data().getAsJsonArray("carParks")) {
            if (str(e, "id").equals(c.str("parkingId")) && str(e, "estateId").equals(c.str("estateId"))
                    && estatesOf(u).contains(str(e, "estateId"))) {
                park = e.getAsJsonObject();
            }
        }
        if (park == null) {
            throw new BackendServer.Refusal(400, "fail", "请选择停车场");
        }
        String visitTime = time(c.str("visitTime"));
        if (visitTime == null) {
            throw new BackendServer.Refusal(400, "fail", "请选择到达时间");
        }
        Map<String, Object> o = record("P", u);
        o.put("carNumber", c.str("carNumber"));
        o.put("parkingId", str(park, "id"));
        o.put("parkingName", str(park, "parkingName"));
        o.put("estateId", str(park, "estateId"));
        o.put("thirdpartyStall", String.format("V-%02d", count(parkingOrders, "parkingId", str(park, "id")) + 1));
        o.put("visitTime", visitTime);
        o.put("visitor", c.str("visitor"));
        o.put("visitorPhone", c.str("visitorPhone"));
        parkingOrders.add(0, o);
        return null;
    }

    // ---- stewards ----

    @SuppressWarnings("unchecked")
    private Object stewards(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        Set<String> estates = estatesOf(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("stewards")) {
            if (!estates.contains(str(e, "estateId"))) {
                continue;
            }
            Map<String, Object> m = BackendServer.GSON.fromJson(e, Map.class);
            String id = str(e, "stewardId");
            int all = 0, satisfied = 0;
            for (Map<String, Object> r : stewardRatings) {
                if (id.equals(r.get("stewardId"))) {
                    all++;
                    satisfied += "0".equals(r.get("satisfactionType")) ? 1 : 0;
                }
            }
            m.put("percentage", all == 0 ? 0.0 : (double) satisfied / all);
            m.put("countsfaction", all);
            m.put("evaluationType", ratedThisMonth(u, id) == null);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> ratedThisMonth(BackendServer.User u, String stewardId) {
        for (Map<String, Object> r : stewardRatings) {
            if (r.get("userId").equals(u.id) && stewardId.equals(r.get("stewardId"))
                    && String.valueOf(r.get("createTime")).startsWith(now().substring(0, 7))) {
                return r;
            }
        }
        return null;
    }

    private Object rateSteward(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String stewardId = c.form("estateGroupId");
        if (ratedThisMonth(u, stewardId) != null) {
            throw BackendServer.refuse("steward.check.been.evaluated", "本月已评价该管家");
        }
        List<String> labels = new ArrayList<>();
        for (String id : String.valueOf(c.form("labelId")).split(",")) {
            for (JsonElement l : data().getAsJsonArray("stewardLabels")) {
                if (str(l, "id").equals(id)) {
                    labels.add(str(l, "labelName"));
                }
            }
        }
        Map<String, Object> r = record("SR", u);
        r.put("stewardId", stewardId);
        r.put("evaluationDescription", c.form("evaluationDescription"));
        r.put("labelsName", labels);
        r.put("satisfactionType", c.form("satisfactionType"));
        stewardRatings.add(0, r);
        return null;
    }

    private Object stewardRatingList(BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : stewardRatings) {
            if (r.get("stewardId").equals(c.query("estateGroupId"))) {
                out.add(r);
            }
        }
        return HomeRoutes.slice(out, c);
    }

    // ---- estate rating ----

    private Object myEstateRating(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        for (Map<String, Object> r : estateRatings) {
            if (r.get("userId").equals(u.id) && estatesOf(u).contains(r.get("estateId"))) {
                return r;
            }
        }
        return null;
    }

    private Object estateRatingList(BackendServer.Call c) {
        Set<String> estates = estatesOf(c.requireUser());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : estateRatings) {
            if (estates.contains(r.get("estateId"))) {
                out.add(r);
            }
        }
        return BackendServer.page(out, c);
    }

    private Object rateEstate(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        if (myEstateRating(c) != null) {
            throw new BackendServer.Refusal(400, "fail", "您已评价过本小区");
        }
        List<PropertyRoutes.House> houses = housesOf(u);
        if (houses.isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "请先认证房屋");
        }
        Map<String, Object> r = record("ER", u);
        r.put("estateId", houses.get(0).residentialEstateId);
        r.put("estateName", houses.get(0).residentialEstateName);
        r.put("userName", u.nickName != null ? u.nickName : u.phone);
        r.put("photo", u.avatar);
        r.put("evaluationGrade", Integer.parseInt(c.form("evaluationGrade")));
        for (String k : new String[]{"environmental", "safet", "serviceManagement", "erquipmentRepair", "evaluationDescription"}) {
            r.put(k, c.form(k));
        }
        estateRatings.add(0, r);
        return null;
    }

    /** The average grade and the raters of the user's estate (ServiceEvaluationBean). */
    private Object estateCount(BackendServer.Call c) {
        Set<String> estates = estatesOf(c.requireUser());
        int n = 0, sum = 0;
        List<String> photos = new ArrayList<>();
        for (Map<String, Object> r : estateRatings) {
            if (estates.contains(r.get("estateId"))) {
                n++;
                sum += (Integer) r.get("evaluationGrade");
                if (photos.size() < 5) {
                    photos.add(String.valueOf(r.get("photo")));
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("scores", n == 0 ? 0f : (float) sum / n);
        m.put("countPeople", n);
        m.put("photos", photos);
        return m;
    }

    // ---- profile and account ----

    private Object updateProfile(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"nickName", "avatar", "birthday", "phone", "idNo", "nation", "name", "gender"}) {
            p.put(k, c.str(k));
        }
        u.nickName = c.str("nickName");
        u.name = c.str("name");
        if (c.str("avatar") != null && !c.str("avatar").isEmpty()) {
            u.avatar = c.str("avatar");
        }
        profiles.put(u.id, p);
        return null;
    }

    private Object unregister(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        server.usersByPhone.remove(u.phone);
        server.sessions.values().removeIf(x -> x == u);
        return null;
    }

    // ---- helpers ----

    private synchronized JsonObject data() {
        if (data == null) {
            try (InputStream in = CommunityServiceRoutes.class.getResourceAsStream("community-data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    /** The certified houses the user lives in (as owner or family member). */
    private List<PropertyRoutes.House> housesOf(BackendServer.User u) {
        PropertyRoutes property = server.routes(PropertyRoutes.class);
        List<PropertyRoutes.House> out = new ArrayList<>();
        for (PropertyRoutes.House h : property.houses) {
            if (h.state == PropertyRoutes.CERTIFIED) {
                for (PropertyRoutes.Member m : property.families.getOrDefault(h.familyId, Collections.emptyList())) {
                    if (u.id.equals(m.userId)) {
                        out.add(h);
                    }
                }
            }
        }
        return out;
    }

    private Set<String> estatesOf(BackendServer.User u) {
        Set<String> out = new LinkedHashSet<>();
        for (PropertyRoutes.House h : housesOf(u)) {
            out.add(h.residentialEstateId);
        }
        return out;
    }

    private List<Map<String, Object>> select(String key, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(data().getAsJsonArray(key))) {
            if (String.valueOf(m.get(field)).equals(value)) {
                out.add(m);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(JsonArray a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(BackendServer.GSON.fromJson(e, Map.class));
        }
        return out;
    }

    private Map<String, Object> record(String prefix, BackendServer.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", prefix + (++seq));
        m.put("userId", u.id);
        m.put("createTime", now());
        return m;
    }

    private static Map<String, Object> step(String type, String title, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("time", now());
        m.put(key, value);
        return m;
    }

    /** The user's record with the id; another user's or none is refused. */
    private static Map<String, Object> mine(List<Map<String, Object>> list, String id, BackendServer.User u) {
        Map<String, Object> m = HomeRoutes.find(list, "id", id);
        if (m == null || !u.id.equals(m.get("userId"))) {
            throw new BackendServer.Refusal(400, "fail", "记录不存在");
        }
        return m;
    }

    private static List<Map<String, Object>> ofUser(List<Map<String, Object>> list, BackendServer.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (u.id.equals(m.get("userId"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static int count(List<Map<String, Object>> list, String key, String value) {
        int n = 0;
        for (Map<String, Object> m : list) {
            n += value != null && value.equals(m.get(key)) ? 1 : 0;
        }
        return n;
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The time as the app's DateUtil.parseTZ2TimeStamp reads it. */
    static String now() {
        return tz(new Date());
    }

    /** A time the app sent ("...T10:30:00.000Z", with or without milliseconds) in the form now() gives; null if none. */
    static String time(String sent) {
        try {
            return tz(Date.from(Instant.parse(sent)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String tz(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
