/*
 * Holds the call-service session and its device table. onLogin stores uid, name and socket, and
 * onLogout clears the flag, socket, uid and all devices. The map is keyed by uid, and each method
 * that touches it locks the manager.
 */
package com.brivaro.icvss.core.module.user;

import com.brivaro.icvss.websocket.WSClient;

import java.util.HashMap;

/**
 * The logged-in user of the call service: its uid, its socket and its devices (keyed by uid).
 */
public class UserManager {
    private String uid;
    private String userName;
    private volatile boolean logined;
    private WSClient wsClient;
    private final HashMap<String, Buddy> buddys = new HashMap<>();

    /**
     * Returns a new map holding the same Buddy objects, so callers can iterate it while devices
     * change.
     */
    public synchronized HashMap<String, Buddy> getBuddys() {
        return new HashMap<>(buddys);
    }

    public synchronized Buddy getBuddyByUid(String uid) {
        return uid == null ? null : buddys.get(uid);
    }

    /**
     * Scans every device; when two share a bid, the first met in HashMap order wins.
     */
    public synchronized Buddy getBuddyByBid(String bid) {
        if (bid == null) {
            return null;
        }
        for (Buddy b : buddys.values()) {
            if (bid.equals(b.getBid())) {
                return b;
            }
        }
        return null;
    }

    public synchronized void setBuddy(Buddy buddy) {
        buddys.put(buddy.getUid(), buddy);
    }

    public synchronized void removeBuddy(String bid) {
        Buddy b = getBuddyByBid(bid);
        if (b != null) {
            buddys.remove(b.getUid());
        }
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isLogined() {
        return logined;
    }

    public WSClient getWSClient() {
        return wsClient;
    }

    void setWSClient(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    public void onLogin(String uid, String userName, WSClient client) {
        this.uid = uid;
        this.userName = userName;
        this.wsClient = client;
        // Written after the other fields, so a thread that reads logined true through the volatile
        // read also sees them.
        this.logined = true;
    }

    public synchronized void onLogout() {
        logined = false;
        wsClient = null;
        uid = null;
        buddys.clear();
    }
}
