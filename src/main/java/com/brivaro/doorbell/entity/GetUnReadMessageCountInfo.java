/*
 * Plain mutable holder for one day's unread count with no checks. A new instance has null bid, lid
 * and dateTime, and zero count and dateTimeByLong, until the setters run.
 */
package com.brivaro.doorbell.entity;

/**
 * Unread lock messages (or alarms) of one day.
 */
public class GetUnReadMessageCountInfo {
    private String bid;
    private String lid;
    private int count;
    private String dateTime;
    /**
     * Stored beside dateTime and set separately. Nothing here converts one into the other.
     */
    private long dateTimeByLong;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public long getDateTimeByLong() {
        return dateTimeByLong;
    }

    public void setDateTimeByLong(long dateTimeByLong) {
        this.dateTimeByLong = dateTimeByLong;
    }
}
