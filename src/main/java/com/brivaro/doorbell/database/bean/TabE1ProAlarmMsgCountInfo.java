/*
 * Holds one count record: a nullable Long key, three Strings and three ints. The seven-argument
 * constructor or the setters set them, and the getters read them back with no conversion.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_E1_PRO_ALARM_MSG_COUNT_INFO".
 */
public class TabE1ProAlarmMsgCountInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String userName;
    private String lock_id;
    private int infoType;
    /**
     * totalDay and totalCount are independent ints; nothing here ties them to each other or to
     * listDayAndCountStr, and each setter changes only its own field.
     */
    private int totalDay;
    private int totalCount;
    /**
     * Stored as a single String exactly as passed; this class neither builds nor parses it, and it
     * is null after the empty constructor.
     */
    private String listDayAndCountStr;

    public TabE1ProAlarmMsgCountInfo() {
    }

    /**
     * Argument order follows the fields, with infoType, totalDay and totalCount as three adjacent
     * ints, so exchanging them at a call site compiles and stores wrong values.
     */
    public TabE1ProAlarmMsgCountInfo(Long id, String userName, String lock_id, int infoType, int totalDay, int totalCount, String listDayAndCountStr) {
        this.id = id;
        this.userName = userName;
        this.lock_id = lock_id;
        this.infoType = infoType;
        this.totalDay = totalDay;
        this.totalCount = totalCount;
        this.listDayAndCountStr = listDayAndCountStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLock_id() {
        return lock_id;
    }

    public void setLock_id(String lock_id) {
        this.lock_id = lock_id;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getListDayAndCountStr() {
        return listDayAndCountStr;
    }

    public void setListDayAndCountStr(String listDayAndCountStr) {
        this.listDayAndCountStr = listDayAndCountStr;
    }
}
