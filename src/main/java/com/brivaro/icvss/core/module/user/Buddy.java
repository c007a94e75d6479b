/*
 * Holds one bound device's ids, role type, nickname, name, online status and remoteupg value.
 * ICVSSCore fills these from the device list and status messages, and UserManager stores them by
 * bid.
 */
package com.brivaro.icvss.core.module.user;

/**
 * A device bound to the logged-in user, as the engine knows it.
 */
public class Buddy {
    private String uid;
    private String bid;
    private int type;
    private String nickname;
    private String name;
    /**
     * Starts OFFLINE, so a buddy counts as online only after a list or status message marks it.
     */
    private BuddyStatus status = BuddyStatus.OFFLINE;
    private int remoteupg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BuddyStatus getStatus() {
        return status;
    }

    public void setStatus(BuddyStatus status) {
        this.status = status;
    }

    public int getRemoteupg() {
        return remoteupg;
    }

    public void setRemoteupg(int remoteupg) {
        this.remoteupg = remoteupg;
    }

    @Override
    public String toString() {
        // Leaves out nickname, name and remoteupg.
        return "Buddy{uid=" + uid + ", bid=" + bid + ", type=" + type + ", status=" + status + "}";
    }
}
