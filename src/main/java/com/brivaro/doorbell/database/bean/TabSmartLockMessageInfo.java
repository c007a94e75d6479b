/*
 * Holds one row of TAB_SMART_LOCK_MESSAGE_INFO as a mutable Serializable bean: string identifiers,
 * a state, two type-and-number pairs, and text for time, creation, date and content. It is built
 * either with every column including id, or with every column except id, which then stays null;
 * after that, setters and getters only store and return values.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_SMART_LOCK_MESSAGE_INFO".
 */
public class TabSmartLockMessageInfo implements Serializable {
    /**
     * Explicit, so the serialization version stays 1L until it is changed by hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null, as the constructor without id leaves it.
     */
    private Long id;
    private String lid;
    private String oid;
    /**
     * Plain int, like the pair fields below; none of them is range-checked, and each reads 0 when
     * never set.
     */
    private int state;
    /**
     * The p1 and p2 fields form two type-and-number pairs with identical handling; nothing here
     * checks a number against its type.
     */
    private int p1_type;
    private int p1_num;
    private int p2_type;
    private int p2_num;
    private String time;
    private String devid;
    private String userName;
    private String create;
    private String dateStr;
    private String context;

    /**
     * Leaves every String and the id null and every int 0.
     */
    public TabSmartLockMessageInfo() {
    }

    public TabSmartLockMessageInfo(Long id, String lid, String oid, int state, int p1_type, int p1_num, int p2_type, int p2_num, String time, String devid, String userName, String create, String dateStr, String context) {
        this.id = id;
        this.lid = lid;
        this.oid = oid;
        this.state = state;
        this.p1_type = p1_type;
        this.p1_num = p1_num;
        this.p2_type = p2_type;
        this.p2_num = p2_num;
        this.time = time;
        this.devid = devid;
        this.userName = userName;
        this.create = create;
        this.dateStr = dateStr;
        this.context = context;
    }

    /**
     * Same as the full constructor minus id. Here devid comes before userName, while
     * TabSmartLockAlarmInfo takes userName before devid; both are Strings, so mixing up the two
     * orders compiles but stores each value in the other field.
     */
    public TabSmartLockMessageInfo(String lid, String oid, int state, int p1_type, int p1_num, int p2_type, int p2_num, String time, String devid, String userName, String create, String dateStr, String context) {
        this.lid = lid;
        this.oid = oid;
        this.state = state;
        this.p1_type = p1_type;
        this.p1_num = p1_num;
        this.p2_type = p2_type;
        this.p2_num = p2_num;
        this.time = time;
        this.devid = devid;
        this.userName = userName;
        this.create = create;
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

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getP1_type() {
        return p1_type;
    }

    public void setP1_type(int p1_type) {
        this.p1_type = p1_type;
    }

    public int getP1_num() {
        return p1_num;
    }

    public void setP1_num(int p1_num) {
        this.p1_num = p1_num;
    }

    public int getP2_type() {
        return p2_type;
    }

    public void setP2_type(int p2_type) {
        this.p2_type = p2_type;
    }

    public int getP2_num() {
        return p2_num;
    }

    public void setP2_num(int p2_num) {
        this.p2_num = p2_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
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
