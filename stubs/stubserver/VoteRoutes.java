package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Backend stand-in: owner votes (com.zalladex.vote, the szk/app endpoints). The votes and their
 * questions are fixed facts ("votes" in backend-data.json); each ballot cast is kept and counted
 * in the statistics. An owner (by ID card) has one ballot per vote: a second one is refused, and
 * the status checks report it. A help vote waits for the office's review ("审核中").
 */
public class VoteRoutes implements BackendServer.Routes {

    static final String CHECKING = "审核中", PASSED = "审核通过", REJECTED = "审核驳回", VOTED = "业主已投票";

    /** One ballot: the answers (the app's VoteContentBean list) and who cast it for whom. */
    public static final class Ballot {
        public String voteId, userId, ownerCard, ownerName, ownerTelephone, address, createTime;
        public boolean help;
        public String checkStatus;
        public int area;
        public JsonArray answers;
    }

    private BackendServer server;
    public final List<Ballot> ballots = new ArrayList<>();

    @Override
    public void register(BackendServer s) {
        server = s;
        s.post("estate-frontend/szk/app/listVoteForUser", c -> BackendServer.page(votes(c.form("communityId")), c));
        s.post("estate-frontend/szk/app/checkUserVoteStatus", c -> ballot(c.form("voteId"), c.form("idCard")) == null);
        s.post("estate-frontend/szk/app/checkVoteStatus", this::checkVoteStatus);
        s.post("estate-frontend/szk/app/selectSzkVoteResultByVoteIdUserId", c -> questionnaire(vote(c.form("voteId"))));
        s.post("estate-frontend/szk/app/addSzkVoteRecord", c -> cast(c, false));
        s.post("estate-frontend/szk/app/addSzkVoteRecordHelper", c -> cast(c, true));
        s.post("estate-frontend/szk/app/selectSzkVoteHelperRecordList", this::history);
        s.get("estate-frontend/szk/app/selectSzkVoteResultStatisticByVoteId", c -> statistic(vote(c.query("id"))));
    }

    private JsonObject vote(String id) {
        for (JsonElement e : server.data().getAsJsonArray("votes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(400, "fail", "投票不存在");
    }

    /** The votes of the estate in the VoteRecordBean shape. */
    private List<Map<String, Object>> votes(String communityId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("communityId").getAsString().equals(communityId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "communityId", "templateTitle", "object", "pictureUrl", "files", "startTime", "endTime", "publisherName"}) {
                m.put(k, v.get(k).getAsString());
            }
            m.put("publishStatus", "1");
            Map<String, Object> stat = statistic(v);
            m.put("personCount", stat.get("personCount"));
            m.put("areaSum", stat.get("areaSum"));
            out.add(m);
        }
        return out;
    }

    /** The owner's ballot on the vote that still stands (not rejected), or null. */
    private Ballot ballot(String voteId, String ownerCard) {
        for (Ballot b : ballots) {
            if (b.voteId.equals(voteId) && b.ownerCard != null && b.ownerCard.equalsIgnoreCase(ownerCard)
                    && !REJECTED.equals(b.checkStatus)) {
                return b;
            }
        }
        return null;
    }

    /** "0": not voted; "审核驳回": a help vote was rejected; "业主已投票"; else the help vote's review status. */
    private Object checkVoteStatus(BackendServer.Call c) {
        Ballot b = ballot(c.form("voteId"), c.form("idCard"));
        if (b != null) {
            return b.help ? b.checkStatus : VOTED;
        }
        for (Ballot x : ballots) {
            if (x.voteId.equals(c.form("voteId")) && x.ownerCard.equalsIgnoreCase(c.form("idCard"))) {
                return REJECTED;
            }
        }
        return "0";
    }

    /** The questions (QuestionnaireBean) with no option chosen yet. */
    private Map<String, Object> questionnaire(JsonObject v) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("title", v.get("templateTitle").getAsString());
        q.put("object", v.get("object").getAsString());
        q.put("files", v.get("files").getAsString());
        q.put("detail", contents(v, false));
        return q;
    }

    /** The vote's questions as VoteContentBean, with the counts of the ballots when counted. */
    private List<Map<String, Object>> contents(JsonObject v, boolean counted) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray questions = v.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("answer", q.get("answer").getAsString());
            c.put("optionNumber", q.get("optionNumber").getAsInt());
            c.put("optionNumberType", q.get("optionNumberType").getAsString());
            if (q.has("remarkText")) {
                c.put("remarkText", q.get("remarkText").getAsString());
            }
            JsonArray options = q.getAsJsonArray("options");
            List<Map<String, Object>> opts = new ArrayList<>();
            for (int j = 0; j < options.size(); j++) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("content", options.get(j).getAsString());
                o.put("checked", false);
                o.put("voteNum", counted ? count(v, i, j) : 0);
                opts.add(o);
            }
            int total = counted(v).size();
            c.put("optionContent", opts);
            c.put("voteNumTotal", counted ? total : 0);
            c.put("validVoteNumTotal", counted ? total : 0);
            c.put("invalidVoteNumTotal", 0);
            out.add(c);
        }
        return out;
    }

    private List<Ballot> counted(JsonObject v) {
        List<Ballot> out = new ArrayList<>();
        for (Ballot b : ballots) {
            if (b.voteId.equals(v.get("id").getAsString()) && !REJECTED.equals(b.checkStatus)) {
                out.add(b);
            }
        }
        return out;
    }

    /** Ballots that chose option j of question i. */
    private int count(JsonObject v, int i, int j) {
        int n = 0;
        for (Ballot b : counted(v)) {
            if (i < b.answers.size()) {
                JsonArray opts = b.answers.get(i).getAsJsonObject().getAsJsonArray("optionContent");
                JsonElement checked = opts != null && j < opts.size() ? opts.get(j).getAsJsonObject().get("checked") : null;
                if (checked != null && !checked.isJsonNull() && checked.getAsBoolean()) {
                    n++;
                }
            }
        }
        return n;
    }

    /** VoteStatisticBean: households and area that voted, and each option's votes. */
    private Map<String, Object> statistic(JsonObject v) {
        Map<String, Object> s = new LinkedHashMap<>();
        double area = 0;
        for (Ballot b : counted(v)) {
            area += b.area;
        }
        s.put("personCount", counted(v).size());
        s.put("areaSum", area);
        s.put("votingContents", contents(v, true));
        return s;
    }

    /** A ballot for the owner: the user's own (self) or cast for another owner (help). */
    private Object cast(BackendServer.Call c, boolean help) {
        BackendServer.User u = c.requireUser();
        JsonObject v = vote(c.form("voteId"));
        long now = System.currentTimeMillis();
        if (now < time(v.get("startTime").getAsString()) || now > time(v.get("endTime").getAsString())) {
            throw new BackendServer.Refusal(400, "fail", "不在投票时间内");
        }
        Ballot b = new Ballot();
        b.voteId = v.get("id").getAsString();
        b.userId = u.id;
        b.help = help;
        b.ownerCard = help ? c.form("idCard") : c.form("idNumber");
        if (b.ownerCard == null || b.ownerCard.isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "缺少业主身份证号");
        }
        if (ballot(b.voteId, b.ownerCard) != null) {
            throw new BackendServer.Refusal(400, "fail", VOTED);
        }
        JsonElement answers = JsonParser.parseString(c.form("votingResult"));
        if (!answers.isJsonArray() || answers.getAsJsonArray().size() != v.getAsJsonArray("questions").size()) {
            throw new BackendServer.Refusal(400, "fail", "请完成所有题目");
        }
        b.answers = answers.getAsJsonArray();
        b.ownerName = help ? c.form("ownerName") : c.form("publisherName");
        b.ownerTelephone = help ? c.form("ownerTelephone") : c.form("telephone");
        b.address = help ? c.form("address") : c.form("house");
        // a help vote counts the area of the owner's house, a self vote the area the app sends
        Map<String, Object> asset = help ? server.routes(PropertyRoutes.class).assetOfOwner(b.ownerCard) : null;
        String area = asset != null ? (String) asset.get("architectureArea") : c.form("houseArea");
        b.area = area == null || area.isEmpty() ? 0 : Integer.parseInt(area);
        b.checkStatus = help ? CHECKING : PASSED;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        b.createTime = f.format(new Date(now));
        ballots.add(b);
        return 1;
    }

    private static long time(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The help votes this user cast on the vote (VoteHistoryBean). */
    private Object history(BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Ballot b : ballots) {
            if (b.help && b.userId.equals(c.form("userId")) && b.voteId.equals(c.form("voteId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("address", b.address);
                m.put("checkStatus", b.checkStatus);
                m.put("userName", b.ownerName);
                m.put("telephone", b.ownerTelephone);
                m.put("createTime", b.createTime);
                out.add(m);
            }
        }
        return out;
    }

    /** The office's review of a help vote: passed or rejected (a rejected one is no longer counted). */
    public synchronized void review(Ballot b, boolean pass) {
        b.checkStatus = pass ? PASSED : REJECTED;
    }
}
