/*
 * Holds one row of TAB_VISITOR_RECORD_INFO as a mutable Serializable bean: string columns bid,
 * userName, fid, devNick, ringtime, path and serviceContext, plus int columns type, op_type and
 * hasPreview. It is filled through the full constructor or the setters, and each getter returns
 * the stored value unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_VISITOR_RECORD_INFO".
 */
public class TabVisitorRecordInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null; the int columns cannot be null and read 0 until set.
     */
    private Long id;
    private String bid;
    private String userName;
    private String fid;
    private String devNick;
    /**
     * Kept as text; nothing here parses or validates it.
     */
    private String ringtime;
    /**
     * Held as given; nothing here checks that it points to an existing file.
     */
    private String path;
    private String serviceContext;
    private int type;
    private int op_type;
    /**
     * An int rather than a boolean, so any int value can be stored here, not only 0 and 1.
     */
    private int hasPreview;

    public TabVisitorRecordInfo() {
    }

    /**
     * Arguments follow field declaration order; several adjacent parameters are Strings, so
     * swapping two of them still compiles.
     */
    public TabVisitorRecordInfo(Long id, String bid, String userName, String fid, String devNick, String ringtime, String path, String serviceContext, int type, int op_type, int hasPreview) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.fid = fid;
        this.devNick = devNick;
        this.ringtime = ringtime;
        this.path = path;
        this.serviceContext = serviceContext;
        this.type = type;
        this.op_type = op_type;
        this.hasPreview = hasPreview;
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

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getDevNick() {
        return devNick;
    }

    public void setDevNick(String devNick) {
        this.devNick = devNick;
    }

    public String getRingtime() {
        return ringtime;
    }

    public void setRingtime(String ringtime) {
        this.ringtime = ringtime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getServiceContext() {
        return serviceContext;
    }

    public void setServiceContext(String serviceContext) {
        this.serviceContext = serviceContext;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOp_type() {
        return op_type;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public int getHasPreview() {
        return hasPreview;
    }

    public void setHasPreview(int hasPreview) {
        this.hasPreview = hasPreview;
    }
}
