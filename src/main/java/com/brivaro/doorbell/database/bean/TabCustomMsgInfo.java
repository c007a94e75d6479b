/*
 * Stores one message record: a nullable Long key, three Strings, two ints and two booleans. The
 * nine-argument constructor or the setters fill them, and the getters return them unchanged. The
 * class does no validation, so callers decide which values are legal.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_CUSTOM_MSG_INFO".
 */
public class TabCustomMsgInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String userName;
    private int dev_type;
    private int msgType;
    private String msg_id;
    private String msgContent;
    /**
     * Both boolean fields are false after the empty constructor and keep whatever the setters pass
     * afterwards; their getters use the get prefix, giving getUnReadFlag and getIsClickFlag.
     */
    private boolean unReadFlag;
    private boolean isClickFlag;

    public TabCustomMsgInfo() {
    }

    /**
     * Arguments are assigned by position; dev_type and msgType are both int, and msg_id and
     * msgContent are both String. Swapping either pair at a call site compiles without error and
     * stores the values in the wrong fields.
     */
    public TabCustomMsgInfo(Long id, String bid, String userName, int dev_type, int msgType, String msg_id, String msgContent, boolean unReadFlag, boolean isClickFlag) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.dev_type = dev_type;
        this.msgType = msgType;
        this.msg_id = msg_id;
        this.msgContent = msgContent;
        this.unReadFlag = unReadFlag;
        this.isClickFlag = isClickFlag;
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

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public boolean getUnReadFlag() {
        return unReadFlag;
    }

    public void setUnReadFlag(boolean unReadFlag) {
        this.unReadFlag = unReadFlag;
    }

    public boolean getIsClickFlag() {
        return isClickFlag;
    }

    public void setIsClickFlag(boolean isClickFlag) {
        this.isClickFlag = isClickFlag;
    }
}
