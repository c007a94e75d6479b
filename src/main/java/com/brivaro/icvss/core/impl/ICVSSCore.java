/*
 * Keeps one socket session with the call service: login replaces any old socket and sends the
 * login request, and logout tells the service, drops the socket and resets user and call state.
 * Incoming text is parsed on the socket's callback, then handled on the engine's single worker
 * thread, so message handling and close handling run one at a time in arrival order. handle
 * updates UserManager or the call module for the methods it knows and then forwards the message to
 * the engine's listener, except call signalling that is not an invite.
 */
package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.BuddyStatus;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.websocket.WSClient;
import com.brivaro.iot.core.IOTCoreImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's connection to the call service: logs in over the socket, keeps the user's state in
 * the UserManager, hands call signalling to the call module and every other message to the
 * engine's listener.
 */
public class ICVSSCore implements WSClient.Listener {
    private static final String TAG = "ICVSSCore";
    /**
     * A login reply counts as successful only when its code equals this value.
     */
    public static final int CODE_OK = 4000;

    private final ICVSSEngineImpl engine;
    private final UserManager userManager;
    private final IOTCoreImpl iot;
    private WSClient client;
    /**
     * Kept because the login reply is handled later, on the worker, and UserManager needs the name
     * it was sent for.
     */
    private String loginUser;

    ICVSSCore(ICVSSEngineImpl engine, UserManager userManager, IOTCoreImpl iot) {
        this.engine = engine;
        this.userManager = userManager;
        this.iot = iot;
    }

    /**
     * Disconnects any earlier socket first so only one session is live, then connects and sends
     * the login request at once; the reply comes back through onTextMessage.
     */
    synchronized void login(String server, String appKey, String userName) {
        if (client != null) {
            client.disconnect();
        }
        loginUser = userName;
        client = new WSClient(server, this);
        client.connect();
        JSONObject msg = new JSONObject();
        try {
            msg.put("method", "login");
            msg.put("appkey", appKey);
            msg.put("username", userName);
        } catch (JSONException e) {
            ELog.e(TAG, e.getMessage());
        }
        client.sendMessage(msg.toString());
    }

    synchronized void logout() {
        if (client != null) {
            // Sends logout before disconnecting so the service hears it; client then goes null and
            // later sends return false.
            send(ICVSSEngineImpl.message("logout"));
            client.disconnect();
            client = null;
        }
        // Call and user state are reset even when there was no socket.
        iot.close();
        userManager.onLogout();
    }

    /**
     * Sends one message; false when there is no socket.
     */
    synchronized boolean send(JSONObject msg) {
        if (client == null) {
            ELog.w(TAG, "no socket, message dropped: ", msg);
            return false;
        }
        return client.sendMessage(msg.toString());
    }

    /**
     * Runs on the socket's callback; text that is not JSON is logged and dropped, and the rest is
     * queued on the engine worker.
     */
    @Override
    public void onTextMessage(String text) {
        final JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            ELog.w(TAG, "bad message: ", text);
            return;
        }
        engine.post(new EngineTask() {
            @Override
            public void run() {
                handle(json);
            }

            @Override
            public String getName() {
                return "handleMessage";
            }
        });
    }

    private void handle(JSONObject json) {
        String method = json.optString("method");
        switch (method) {
            // Every call_v2 message goes to the call module; only those with state "invite" also
            // reach the listener, the rest return here.
            case "call_v2":
                iot.handleMethod(new MethodMessage(method, json));
                if (!"invite".equals(json.optString("state"))) {
                    return;
                }
                break;
            case "login":
                // On success, UserManager gets the uid, the sent name and the socket, and the call
                // module gets the media and STUN addresses; a missing address is null and a
                // missing port is -1.
                if (json.optInt("code") == CODE_OK) {
                    userManager.onLogin(json.optString("uid"), loginUser, client);
                    iot.onCallAddress(json.optString("rtcserverip", null), json.optInt("rtcserverport", -1),
                            json.optString("stunserverip", null), json.optInt("stunserverport", -1));
                }
                break;
            case "bdylist":
                updateBuddies(json);
                break;
            case "devst": {
                // A status for an unknown bid is ignored.
                Buddy b = userManager.getBuddyByBid(json.optString("bid"));
                if (b != null) {
                    b.setStatus(BuddyStatus.code(json.optInt("stat")));
                }
                break;
            }
            case "rmbdy_result":
                userManager.removeBuddy(json.optString("bid"));
                break;
            default:
                break;
        }
        // Forwarded after user state is updated, so the listener sees the new buddy list or
        // status; unknown methods are forwarded unchanged.
        engine.onMessage(json);
    }

    /**
     * Each entry of "bdys" starts OFFLINE and becomes ONLINE if its bid appears in "onlines"; for
     * example, bdys [A, B] with onlines [{bid: B}] stores A offline and B online. A missing array
     * is treated as empty.
     */
    private void updateBuddies(JSONObject json) {
        JSONArray bdys = json.optJSONArray("bdys");
        JSONArray onlines = json.optJSONArray("onlines");
        for (int i = 0; bdys != null && i < bdys.length(); i++) {
            JSONObject o = bdys.optJSONObject(i);
            Buddy b = new Buddy();
            b.setUid(o.optString("uid"));
            b.setBid(o.optString("bid"));
            b.setType(o.optInt("role"));
            b.setNickname(o.optString("nick"));
            b.setName(o.optString("name"));
            b.setStatus(BuddyStatus.OFFLINE);
            for (int j = 0; onlines != null && j < onlines.length(); j++) {
                JSONObject on = onlines.optJSONObject(j);
                if (on != null && b.getBid().equals(on.optString("bid"))) {
                    b.setStatus(BuddyStatus.ONLINE);
                }
            }
            userManager.setBuddy(b);
        }
    }

    @Override
    public void onClose() {
        ELog.w(TAG, "socket closed");
        engine.post(new EngineTask() {
            @Override
            public void run() {
                userManager.onLogout();
                iot.onDisconnect();
                engine.onMessage(ICVSSEngineImpl.message("disconnect"));
            }

            @Override
            public String getName() {
                return "handleClose";
            }
        });
    }
}
