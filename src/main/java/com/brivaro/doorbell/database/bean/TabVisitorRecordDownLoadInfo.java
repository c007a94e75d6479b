/*
 * Holds one row of TAB_VISITOR_RECORD_DOWN_LOAD_INFO as a mutable Serializable bean: bid and
 * userName strings, an int type, start and end times kept as strings, and three ints named limit,
 * offest and max. Every field is set through the full constructor or the setters and read back
 * unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_VISITOR_RECORD_DOWN_LOAD_INFO".
 */
public class TabVisitorRecordDownLoadInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String userName;
    private int type;
    /**
     * Stored as given; nothing here parses startTime or endTime or checks that one comes before
     * the other.
     */
    private String startTime;
    private String endTime;
    /**
     * There is no check on sign or on how limit, offest and max relate to each other; each reads 0
     * when never set.
     */
    private int limit;
    private int offest;
    private int max;

    /**
     * Leaves the strings and the id null and the ints 0.
     */
    public TabVisitorRecordDownLoadInfo() {
    }

    /**
     * Arguments follow field declaration order; id may be null.
     */
    public TabVisitorRecordDownLoadInfo(Long id, String bid, String userName, int type, String startTime, String endTime, int limit, int offest, int max) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limit = limit;
        this.offest = offest;
        this.max = max;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffest() {
        return offest;
    }

    public void setOffest(int offest) {
        this.offest = offest;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
