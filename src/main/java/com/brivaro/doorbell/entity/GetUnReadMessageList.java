/*
 * Holder for unread counts listed by day, with their total and a type value, and no checks between
 * the fields.
 */
package com.brivaro.doorbell.entity;

import java.util.List;

/**
 * Unread lock messages (or alarms) by day, with their total.
 */
public class GetUnReadMessageList {
    private int messageType;
    /**
     * Stored as given, not summed from countInfos, so whoever fills the object must keep the two
     * consistent.
     */
    private int total;
    /**
     * Null until setCountInfos is called. The getter hands back the same list that was set.
     */
    private List<GetUnReadMessageCountInfo> countInfos;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GetUnReadMessageCountInfo> getCountInfos() {
        return countInfos;
    }

    public void setCountInfos(List<GetUnReadMessageCountInfo> countInfos) {
        this.countInfos = countInfos;
    }
}
