/*
 * Holds one row of TAB_SMART_LOCK_ALARM_INFO as a mutable Serializable bean that can be built two
 * ways: with every column including id, or with every column except id, which then stays null.
 * Setters and getters store and return values unchanged, and time, create and dateStr are plain
 * strings that nothing here parses or checks against each other.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_SMART_LOCK_ALARM_INFO".
 */
public class TabSmartLockAlarmInfo implements Serializable {
    /**
     * Kept at 1L, so the serialization version changes only when this number is edited.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can stay null, which the constructor without id relies on.
     */
    private Long id;
    private String lid;
    private String aid;
    /**
     * Plain int with no range check; it reads 0 when never set.
     */
    private int alarm;
    private String time;
    private String userName;
    private String create;
    private String devid;
    private String dateStr;
    private String context;

    public TabSmartLockAlarmInfo() {
    }

    public TabSmartLockAlarmInfo(Long id, String lid, String aid, int alarm, String time, String userName, String create, String devid, String dateStr, String context) {
        this.id = id;
        this.lid = lid;
        this.aid = aid;
        this.alarm = alarm;
        this.time = time;
        this.userName = userName;
        this.create = create;
        this.devid = devid;
        this.dateStr = dateStr;
        this.context = context;
    }

    /**
     * Same as the full constructor minus id, which keeps its default null. The parameter order is
     * lid, aid, alarm, time, userName, create, devid, dateStr, context, and because most of these
     * are Strings, swapping two of them still compiles.
     */
    public TabSmartLockAlarmInfo(String lid, String aid, int alarm, String time, String userName, String create, String devid, String dateStr, String context) {
        this.lid = lid;
        this.aid = aid;
        this.alarm = alarm;
        this.time = time;
        this.userName = userName;
        this.create = create;
        this.devid = devid;
        this.dateStr = dateStr;
        this.context = context;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
