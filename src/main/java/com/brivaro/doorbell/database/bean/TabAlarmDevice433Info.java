/*
 * Carries one record of five values plus a Long key as a plain serializable holder. Fields are
 * filled either all at once by the six-argument constructor or one by one through setters, and
 * getters read them back unchanged. No method checks or converts its input, so nulls and any int
 * pass straight through.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_ALARM_DEVICE433_INFO".
 */
public class TabAlarmDevice433Info implements Serializable {
    /**
     * Keeping this value fixed lets previously serialized instances still deserialize after fields
     * are added; changing it makes them unreadable.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String username;
    private String sn;
    private String nickName;
    /**
     * Stays 0 when the no-argument constructor is used and the setter is never called.
     */
    private int enablemd;

    public TabAlarmDevice433Info() {
    }

    public TabAlarmDevice433Info(Long id, String bid, String username, String sn, String nickName, int enablemd) {
        this.id = id;
        this.bid = bid;
        this.username = username;
        this.sn = sn;
        this.nickName = nickName;
        this.enablemd = enablemd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getEnablemd() {
        return enablemd;
    }

    public void setEnablemd(int enablemd) {
        this.enablemd = enablemd;
    }
}
