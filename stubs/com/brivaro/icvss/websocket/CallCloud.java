package com.brivaro.icvss.websocket;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Brivaro call service and the devices behind it, which can't be had here. All
 * state is in memory: the users logged in over a {@link WSClient}, and the devices each user bound
 * (cat-eyes, doorbells, locks). A login succeeds with the app's key ({@value #APP_KEY_PROPERTY}
 * sets another); the device list is the user's bound devices; each command to a device is
 * applied to that device's state and answered the way the device would; a call to a device is
 * answered at once, with no media. The device list offers the upgrade (remoteupg 1) to a device
 * whose firmware is older than {@link #latestSwVersion}. Tests drive the devices' side: {@link #bindDevice},
 * {@link #deviceScanned} (a device read the app's pairing QR), {@link #ring}, {@link #push},
 * {@link #upgradeDone}.
 */
public final class CallCloud {

    public static final String APP_KEY_PROPERTY = "brivaro.appkey";
    public static final String DEFAULT_APP_KEY = "YOUR_BRIVARO_APP_KEY";
    public static final int OK = 4000;
    public static final int BAD_KEY = 4001;

    private static volatile CallCloud instance = new CallCloud();

    public static CallCloud get() {
        return instance;
    }

    /** Forgets all users and devices. */
    public static void reset() {
        instance = new CallCloud();
    }

    /** A device as the call service knows it. */
    public static final class Device {
        public final String bid;
        public String owner;
        public String nick;
        public String name;
        /** The device's type (model), e.g. 1003 an E1Pro lock, 1011 a VL1 cat-eye. */
        public int role;
        public boolean online = true;
        public int pirEnable = 1;
        public int battery = 80;
        public String swVersion = "1.0.0";
        public String hwVersion = "H1";
        public String tempPassword;
        public int restarts;
        public int wakeUps;

        Device(String bid) {
            this.bid = bid;
        }
    }

    private final ExecutorService net = Executors.newSingleThreadExecutor();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<WSClient, String> sessions = new LinkedHashMap<>();
    private final Map<String, Device> pendingBinds = new LinkedHashMap<>();
    private final AtomicInteger channels = new AtomicInteger(100);
    /** The latest firmware the service holds: a device on an older one is offered the upgrade. */
    public volatile String latestSwVersion = "1.1.0";

    private CallCloud() {
    }

    // ---- the devices' side, for runs and tests ----

    public synchronized Device bindDevice(String owner, String bid, int role, String name) {
        Device d = devices.computeIfAbsent(bid, Device::new);
        d.owner = owner;
        d.role = role;
        d.name = name;
        d.nick = name;
        return d;
    }

    public synchronized Device device(String bid) {
        return devices.get(bid);
    }

    public synchronized List<Device> devicesOf(String owner) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (owner != null && owner.equals(d.owner)) {
                list.add(d);
            }
        }
        return list;
    }

    public synchronized boolean isLoggedIn(String userName) {
        return sessions.containsValue(userName);
    }

    /** A device read the pairing QR of userName: the user is asked to confirm; returns the request id. */
    public String deviceScanned(String bid, int role, String name, String userName) {
        String reqId = UUID.randomUUID().toString();
        Device d = new Device(bid);
        d.role = role;
        d.name = name;
        d.nick = name;
        synchronized (this) {
            pendingBinds.put(reqId, d);
        }
        sendTo(userName, msg("on_addbdy_req", "reqid", reqId, "bid", bid, "devname", name));
        return reqId;
    }

    /** The device's bell is pressed: it calls its owner. */
    public void ring(String bid) {
        Device d = device(bid);
        if (d == null) {
            return;
        }
        sendTo(d.owner, msg("call_v2", "state", "invite", "from", bid, "to", uidOf(d.owner),
                "channel_id", channels.getAndIncrement(), "peerid", "peer-" + bid,
                "rtcserverip", "relay.call.invalid", "rtcserverport", 3478));
    }

    /** The device ends the upgrade it started: result 0 with the new version, any other code failed. */
    public void upgradeDone(String bid, int result, String newVersion) {
        Device d = device(bid);
        if (d == null) {
            return;
        }
        if (result == 0) {
            d.swVersion = newVersion;
        }
        sendTo(d.owner, msg("upgrade_confirm", "from", bid, "result", result));
    }

    /** The device hangs up. */
    public void hangup(String bid) {
        Device d = device(bid);
        if (d != null) {
            sendTo(d.owner, msg("call_v2", "state", "hangup", "from", bid, "to", uidOf(d.owner),
                    "channel_id", 0, "peerid", "peer-" + bid));
        }
    }

    /** The device sends a message of its own (alarm, visitor, battery, lock record…) to its owner. */
    public void push(String bid, JSONObject message) {
        Device d = device(bid);
        if (d == null) {
            return;
        }
        try {
            message.put("from", bid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendTo(d.owner, message);
    }

    // ---- the socket side ----

    synchronized void connect(WSClient client) {
    }

    synchronized void disconnect(WSClient client) {
        sessions.remove(client);
    }

    void receive(WSClient client, String text) {
        net.execute(() -> {
            try {
                handle(client, new JSONObject(text));
            } catch (JSONException e) {
                client.closedByServer();
            }
        });
    }

    private static String uidOf(String userName) {
        return userName == null ? null : "u" + userName;
    }

    private static String hostOf(String server) {
        try {
            String host = URI.create("wss://" + server).getHost();
            return host != null ? host : server;
        } catch (IllegalArgumentException e) {
            return server;
        }
    }

    private void handle(WSClient client, JSONObject m) throws JSONException {
        String method = m.optString("method");
        if ("login".equals(method)) {
            String key = System.getProperty(APP_KEY_PROPERTY, DEFAULT_APP_KEY);
            String user = m.optString("username");
            if (!key.equals(m.optString("appkey")) || user.trim().isEmpty()) {
                client.deliver(msg("login", "code", BAD_KEY).toString());
                return;
            }
            synchronized (this) {
                sessions.put(client, user);
            }
            String host = hostOf(client.getServer());
            client.deliver(msg("login", "code", OK, "uid", uidOf(user), "username", user,
                    "token", UUID.randomUUID().toString(),
                    "noncoreip", System.getProperty("backend.url", "https://" + host + "/"),
                    "rtcserverip", host, "rtcserverport", 3478, "stunserverip", host, "stunserverport", 3478).toString());
            return;
        }
        String user;
        synchronized (this) {
            user = sessions.get(client);
        }
        if (user == null) {
            return;
        }
        String to = m.optString("to");
        Device d = device(to);
        boolean mine = d != null && user.equals(d.owner);
        JSONObject reply = null;
        switch (method) {
            case "logout":
                disconnect(client);
                break;
            case "bdylist":
                reply = deviceList(user);
                break;
            case "wakeup":
                if (mine && d.online) {
                    d.wakeUps++;
                    reply = msg("wake_up_t1_r700_result", "from", to, "value", msg(null, "val", 0));
                }
                break;
            case "deviceinfo":
                if (mine) {
                    reply = msg("deviceinfo_result", "from", to, "wifi_level", 4, "alarm_enable", d.pirEnable,
                            "battery_level", d.battery, "sw_version", d.swVersion, "hw_version", d.hwVersion);
                }
                break;
            case "setnick":
                if (mine) {
                    d.nick = m.optString("nick");
                    reply = msg("setnick", "from", to, "bid", to, "result", 1);
                }
                break;
            case "restart_device":
                if (mine) {
                    d.restarts++;
                    reply = msg("restart_device_result", "from", to, "result", "1");
                }
                break;
            case "rmbdy":
                if (mine) {
                    synchronized (this) {
                        devices.remove(to);
                    }
                    reply = msg("rmbdy_result", "bid", to, "result", 1);
                }
                break;
            case "alarm_enable":
                if (mine) {
                    d.pirEnable = m.optInt("enable");
                    reply = msg("alarm_enable_result", "from", to, "result", 1);
                }
                break;
            case "upgrade":
                if (mine && d.online) {
                    // a device low on battery refuses; otherwise it starts and reports the end (upgradeDone)
                    reply = msg("upgrade_result", "from", to, "result", d.battery < 20 ? 3 : 1);
                }
                break;
            case "set_smart_lock_temp_passwd":
                if (mine) {
                    d.tempPassword = m.optString("passwd");
                    reply = msg("set_smart_lock_temp_passwd_result", "from", to, "result", 1);
                }
                break;
            case "open_smart_lock":
                if (mine) {
                    reply = msg("open_smart_lock_result", "from", to, "ret", m.optString("passwd").isEmpty() ? 1 : 0);
                }
                break;
            case "open_d1_smart_lock":
                if (mine) {
                    reply = msg("open_d1_smart_lock_result", "from", to, "ret", 0);
                }
                break;
            case "addbdy_confirm": {
                Device p;
                synchronized (this) {
                    p = pendingBinds.remove(m.optString("reqid"));
                }
                if (p != null && m.optInt("accept") == 1) {
                    Device other = device(p.bid);
                    if (other != null && other.owner != null && !user.equals(other.owner)) {
                        reply = msg("on_addbdy_result", "code", 4407, "bid", p.bid, "devname", p.name,
                                "bdyname", other.owner);
                    } else {
                        bindDevice(user, p.bid, p.role, p.name);
                        reply = msg("on_addbdy_result", "code", OK,
                                "added_bdy", msg(null, "bid", p.bid, "name", p.name).toString());
                    }
                }
                break;
            }
            case "call_v2":
                if (d == null || !user.equals(d.owner)) {
                    // a call to a device of another user (or none) is not put through
                    break;
                }
                if ("invite".equals(m.optString("state")) && d.online) {
                    reply = msg("call_v2", "state", "answer", "from", to, "to", uidOf(user),
                            "channel_id", m.optInt("channel_id"), "peerid", "peer-" + to);
                }
                break;
            default:
                break;
        }
        if (reply != null) {
            client.deliver(reply.toString());
        }
    }

    private JSONObject deviceList(String user) throws JSONException {
        JSONArray bdys = new JSONArray();
        JSONArray onlines = new JSONArray();
        for (Device d : devicesOf(user)) {
            bdys.put(msg(null, "bid", d.bid, "uid", d.bid, "nick", d.nick, "name", d.name, "role", d.role));
            if (d.online) {
                onlines.put(msg(null, "bid", d.bid, "uid", d.bid, "role", d.role, "stat", 1,
                        "remoteupg", isOlder(d.swVersion, latestSwVersion) ? 1 : 0));
            }
        }
        return msg("bdylist", "bdys", bdys, "onlines", onlines);
    }

    /** Whether version a (dotted numbers, e.g. 1.0.9) comes before b. */
    private static boolean isOlder(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private void sendTo(String userName, JSONObject message) {
        net.execute(() -> {
            List<WSClient> targets = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<WSClient, String> e : sessions.entrySet()) {
                    if (e.getValue().equals(userName)) {
                        targets.add(e.getKey());
                    }
                }
            }
            for (WSClient c : targets) {
                c.deliver(message.toString());
            }
        });
    }

    private static JSONObject msg(String method, Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            if (method != null) {
                o.put("method", method);
            }
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                o.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
