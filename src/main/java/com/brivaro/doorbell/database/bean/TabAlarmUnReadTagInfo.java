/*
 * Holds one record keyed by a nullable Long, with two String identifiers and two int flags, as a
 * serializable bean. Values enter through the five-argument constructor or the setters and leave
 * through the getters as stored, with no checks.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_ALARM_UN_READ_TAG_INFO".
 */
public class TabAlarmUnReadTagInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String userName;
    /**
     * Both flags are plain ints, so any value, not only 0 or 1, is accepted and kept; both are 0
     * after the empty constructor.
     */
    private int alarmInfoFlag;
    private int imageInfoFlag;

    public TabAlarmUnReadTagInfo() {
    }

    public TabAlarmUnReadTagInfo(Long id, String bid, String userName, int alarmInfoFlag, int imageInfoFlag) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.alarmInfoFlag = alarmInfoFlag;
        this.imageInfoFlag = imageInfoFlag;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAlarmInfoFlag() {
        return alarmInfoFlag;
    }

    public void setAlarmInfoFlag(int alarmInfoFlag) {
        this.alarmInfoFlag = alarmInfoFlag;
    }

    public int getImageInfoFlag() {
        return imageInfoFlag;
    }

    public void setImageInfoFlag(int imageInfoFlag) {
        this.imageInfoFlag = imageInfoFlag;
    }
}
