/*
 * Holds one row of TAB_SMART_DEV_INFO as a mutable Serializable bean, filled either all at once
 * through the full constructor or one field at a time through setters after the empty constructor.
 * No method validates, converts or derives anything, so each getter returns exactly what was last
 * stored, including null for the strings and the id.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_SMART_DEV_INFO".
 */
public class TabSmartDevInfo implements Serializable {
    /**
     * Fixed at 1L, so adding or removing fields does not by itself change the serialization
     * version; older serialized copies still load, and fields missing from them keep their
     * defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null; the int columns below cannot be null and read 0 until set.
     */
    private Long id;
    private String userName;
    private String mid;
    private String sid;
    private String nick;
    private int categoryId;
    private String name;
    private String create;
    private String addStr;
    private int role;
    private int type;
    private int remoteupg;
    private int status;

    /**
     * Leaves every String and the id null and every int 0.
     */
    public TabSmartDevInfo() {
    }

    /**
     * Arguments follow field declaration order, and id may be passed as null.
     */
    public TabSmartDevInfo(Long id, String userName, String mid, String sid, String nick, int categoryId, String name, String create, String addStr, int role, int type, int remoteupg, int status) {
        this.id = id;
        this.userName = userName;
        this.mid = mid;
        this.sid = sid;
        this.nick = nick;
        this.categoryId = categoryId;
        this.name = name;
        this.create = create;
        this.addStr = addStr;
        this.role = role;
        this.type = type;
        this.remoteupg = remoteupg;
        this.status = status;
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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getAddStr() {
        return addStr;
    }

    public void setAddStr(String addStr) {
        this.addStr = addStr;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRemoteupg() {
        return remoteupg;
    }

    public void setRemoteupg(int remoteupg) {
        this.remoteupg = remoteupg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
