package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the app's backend (the servers behind CommonNetworkApi, the haikehui NetWorkManager,
 * DuoDuNetworkApi and BrivaroNetworkApi), which can't be had here: a small HTTP server on loopback
 * with all its state in memory. Fixed facts nothing in the app creates (estates, buildings, device
 * categories, products) come from {@code backend-data.json} beside this file ({@link #data()}).
 *
 * <p>Setting: each base URL in the app reads the system property {@value #URL_PROPERTY}
 * (e.g. {@code http://127.0.0.1:34567/}) and keeps its own address when it is unset; all of them
 * point at this one server, so every path lives in one table. Tests call {@link #startForTests()};
 * a program run starts {@link #main} first and passes {@code -Dbackend.url=<printed url>}.
 *
 * <p>Adding a part's endpoints:
 * <ol>
 * <li>Write {@code stubserver/XxxRoutes.java} implementing {@link Routes}; in {@code register} call
 *     {@code s.get/post/put/delete("estate-frontend/foo/{id}", this::foo)}. Paths are written
 *     without the leading slash, as in the Retrofit annotation; {@code {name}} matches one segment
 *     and is read with {@code call.param("name")}. A path without a parameter wins over one with.</li>
 * <li>Add one line {@code XxxRoutes::new} to {@link #ROUTES}. Keep the part's state (records it
 *     stores) in fields of its Routes object: a fresh one is made on each {@link #reset()}. Another
 *     part's state: {@code server.routes(LoginRoutes.class)}.</li>
 * <li>A handler gets a {@link Call}: {@code json()} (request body as gson JsonObject),
 *     {@code form("name")} (form fields), {@code query("name")}, {@code header("name")},
 *     {@code user()} / {@code requireUser()} (the {@link User} of the {@value #TOKEN_HEADER} session;
 *     requireUser answers status 401 without one, which sends the app to login).</li>
 * <li>It returns the body object (any gson-serialisable value, null for none). It is wrapped in
 *     the app's BaseResponse envelope {@code {"status":200,"title":"success","detail":"","body":...}}
 *     (ResponseTransformer and RxManager accept status 200 / title "success"). A refusal:
 *     {@code throw refuse("user.login.password_mismatch", "密码错误")} gives status 200 with that
 *     title (the form ResponseTransformer maps to its own messages), or
 *     {@code new Refusal(400, "fail", "...")} for a plain error shown by its detail.</li>
 * <li>Pages: {@code page(list, call)} gives the app's PageResult shape
 *     {@code {records, total, size, current, pages}}, reading current/size (or pageNum/pageIndex,
 *     pageSize) from the JSON body, form or query.</li>
 * <li>Some clients (Brivaro, DoorDu) read other envelopes: return {@code raw(jsonElement)} to send
 *     the value as the whole response body; a {@code byte[]} is sent as it is (a file).</li>
 * </ol>
 * BrivaroNetworkApi (com.java.brivaro.util) reads the same property {@value #URL_PROPERTY}.
 */
public final class BackendServer {

    public static final String URL_PROPERTY = "backend.url";
    public static final String TOKEN_HEADER = "X-HainaCloud-Token";

    /** Each part's endpoints, one line per part. */
    static final List<Supplier<Routes>> ROUTES = List.of(
            PropertyRoutes::new, // before LoginRoutes: its session/workspace answer carries the member type
            VoteRoutes::new,
            LoginRoutes::new,
            OssRoutes::new,
            HomeRoutes::new,
            CommunityHomeRoutes::new,
            CommunityServiceRoutes::new,
            BrivaroRoutes::new,
            DoorDuRoutes::new,
            FSLinkRoutes::new,
            LeChangeRoutes::new,
            TuyaRoutes::new
    );

    public interface Routes {
        void register(BackendServer s);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A signed-up user of the backend. */
    public static class User {
        public final String id;
        public String phone;
        public String password;
        public String nickName;
        /** The user's own name, kept apart from the nickname; none until they give one. */
        public String name;
        public String avatar;

        User(String id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    /** An answer that refuses the request: status, title and detail of the envelope, no body. */
    public static class Refusal extends RuntimeException {
        final int status;
        final String title;

        public Refusal(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
        }
    }

    /** Status 200 with a title other than "success": the form the app's transformers check titles in. */
    public static Refusal refuse(String title, String detail) {
        return new Refusal(200, title, detail);
    }

    /** A value sent as the whole response, without the BaseResponse envelope. */
    public static Object raw(JsonElement value) {
        return new Raw(value);
    }

    private static final class Raw {
        final JsonElement value;

        Raw(JsonElement value) {
            this.value = value;
        }
    }

    public static final Gson GSON = new GsonBuilder().create();

    private static BackendServer current;

    private final HttpServer http;
    private final List<Route> routeList = new ArrayList<>();
    private final Map<Class<?>, Routes> routes = new HashMap<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    private JsonObject data;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        reset();
        http.start();
    }

    /** Starts a server on the given port (0: a free one). */
    public static synchronized BackendServer start(int port) throws IOException {
        current = new BackendServer(port);
        return current;
    }

    /**
     * For tests: starts the server once per JVM, clears its state and points the app's base URLs
     * at it. Call it before the code under test first builds its Retrofit clients.
     */
    public static synchronized BackendServer startForTests() {
        try {
            if (current == null) {
                start(0);
            } else {
                current.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(URL_PROPERTY, current.url());
        return current;
    }

    /** The running server, or null. */
    public static BackendServer get() {
        return current;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
        try {
            new java.util.concurrent.CountDownLatch(1).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Forgets all state: users, sessions and every part's records. */
    public synchronized void reset() {
        routeList.clear();
        routes.clear();
        usersByPhone.clear();
        sessions.clear();
        for (Supplier<Routes> f : ROUTES) {
            Routes r = f.get();
            routes.put(r.getClass(), r);
            r.register(this);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <R extends Routes> R routes(Class<R> type) {
        return (R) routes.get(type);
    }

    /** The fixed facts from backend-data.json. */
    public synchronized JsonObject data() {
        if (data == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    // ---- users and sessions (shared by all parts) ----

    public static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        phone = phone.trim();
        return phone.startsWith("+86") ? phone.substring(3) : phone;
    }

    public synchronized User findUser(String phone) {
        return usersByPhone.get(normalizePhone(phone));
    }

    public synchronized User findUserById(String id) {
        for (User u : usersByPhone.values()) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User addUser(String phone, String password) {
        User u = new User(String.valueOf(100000 + usersByPhone.size() + 1), normalizePhone(phone), password);
        u.nickName = u.phone; // a new user is called by their phone number until they choose a nickname
        usersByPhone.put(u.phone, u);
        return u;
    }

    synchronized void changePhone(User u, String newPhone) {
        usersByPhone.remove(u.phone);
        u.phone = normalizePhone(newPhone);
        usersByPhone.put(u.phone, u);
    }

    /** Opens a session for the user and returns its token. */
    public synchronized String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    // ---- routing ----

    public void get(String path, Handler h) {
        add("GET", path, h);
    }

    public void post(String path, Handler h) {
        add("POST", path, h);
    }

    public void put(String path, Handler h) {
        add("PUT", path, h);
    }

    public void delete(String path, Handler h) {
        add("DELETE", path, h);
    }

    private void add(String method, String path, Handler h) {
        routeList.add(new Route(method, split(path), h));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler handler;
        final boolean literal;

        Route(String method, String[] segs, Handler handler) {
            this.method = method;
            this.segs = segs;
            this.handler = handler;
            this.literal = !String.join("/", segs).contains("{");
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segs.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{") && segs[i].endsWith("}")) {
                    params.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                } else if (!segs[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String[] path = split(ex.getRequestURI().getRawPath());
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            }
            Call call = new Call(this, ex, readAll(ex.getRequestBody()));
            Object result;
            int httpStatus = 200;
            JsonObject envelope = new JsonObject();
            synchronized (this) {
                Route found = null;
                for (int pass = 0; pass < 2 && found == null; pass++) {
                    for (Route r : routeList) {
                        if (r.literal == (pass == 0)) {
                            Map<String, String> params = r.match(ex.getRequestMethod(), path);
                            if (params != null) {
                                call.params = params;
                                found = r;
                                break;
                            }
                        }
                    }
                }
                if (found == null) {
                    httpStatus = 404;
                    result = null;
                    envelope.addProperty("status", 404);
                    envelope.addProperty("title", "not_found");
                    envelope.addProperty("detail", "no stand-in endpoint: " + ex.getRequestMethod() + " " + String.join("/", path));
                } else {
                    try {
                        result = found.handler.handle(call);
                        envelope.addProperty("status", 200);
                        envelope.addProperty("title", "success");
                        envelope.addProperty("detail", "");
                    } catch (Refusal r) {
                        result = null;
                        envelope.addProperty("status", r.status);
                        envelope.addProperty("title", r.title);
                        envelope.addProperty("detail", r.getMessage());
                    }
                }
            }
            JsonElement out = null;
            if (result instanceof Raw) {
                out = ((Raw) result).value;
            } else if (!(result instanceof byte[])) {
                envelope.add("body", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
                out = envelope;
            }
            for (Map.Entry<String, String> h : call.responseHeaders.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            byte[] bytes = out == null ? (byte[]) result : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", out == null ? "application/octet-stream" : "application/json;charset=UTF-8");
            ex.sendResponseHeaders(httpStatus, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    /** One request as a handler sees it. */
    public static final class Call {
        private final BackendServer server;
        private final HttpExchange ex;
        private final String body;
        Map<String, String> params = new HashMap<>();
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        private Map<String, String> query;
        private Map<String, String> form;
        private JsonElement json;

        Call(BackendServer server, HttpExchange ex, byte[] body) {
            this.server = server;
            this.ex = ex;
            this.body = new String(body, StandardCharsets.UTF_8);
        }

        public String method() {
            return ex.getRequestMethod();
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public void setHeader(String name, String value) {
            responseHeaders.put(name, value);
        }

        public String query(String name) {
            if (query == null) {
                query = decodeForm(ex.getRequestURI().getRawQuery());
            }
            return query.get(name);
        }

        public String form(String name) {
            if (form == null) {
                form = decodeForm(body);
            }
            return form.get(name);
        }

        public String bodyText() {
            return body;
        }

        /** The JSON body (JsonNull when empty or not JSON). */
        public JsonElement body() {
            if (json == null) {
                try {
                    json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
            }
            return json;
        }

        /** The JSON object body (empty when there is none). */
        public JsonObject json() {
            return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
        }

        /** A string member of the JSON body, or null. */
        public String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A value from the JSON body, the form or the query, whichever has it. */
        public String any(String name) {
            String v = str(name);
            if (v == null) {
                v = form(name);
            }
            return v != null ? v : query(name);
        }

        public String token() {
            return header(TOKEN_HEADER);
        }

        /** The user of this request's session, or null. */
        public User user() {
            String t = token();
            synchronized (server) {
                return t == null ? null : server.sessions.get(t);
            }
        }

        /** The user of this request's session; without one the answer is status 401. */
        public User requireUser() {
            User u = user();
            if (u == null) {
                throw new Refusal(401, "unauthorized", "请重新登录");
            }
            return u;
        }

        private static Map<String, String> decodeForm(String s) {
            Map<String, String> m = new HashMap<>();
            if (s == null || s.isEmpty()) {
                return m;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** One page of {@code all} in the app's PageResult shape. */
    public static Map<String, Object> page(List<?> all, Call call) {
        int current = intOr(call, 1, "current", "pageNum", "pageIndex", "pageNo");
        int size = intOr(call, 10, "size", "pageSize");
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        int to = Math.min(all.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("size", size);
        p.put("current", current);
        p.put("pages", size == 0 ? 0 : (all.size() + size - 1) / size);
        return p;
    }

    private static int intOr(Call call, int dflt, String... names) {
        for (String n : names) {
            String v = call.any(n);
            if (v != null && !v.isEmpty()) {
                try {
                    return Integer.parseInt(v);
                } catch (NumberFormatException ignored) {
                    // try the next name
                }
            }
        }
        return dflt;
    }
}
