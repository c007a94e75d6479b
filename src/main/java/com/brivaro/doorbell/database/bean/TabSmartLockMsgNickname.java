/*
 * Holds one row of TAB_SMART_LOCK_MSG_NICKNAME as a mutable Serializable bean that pairs a
 * nickname with userName, devid, lid, oid, p1_type and p1_num, which have the same names and types
 * as fields of TabSmartLockMessageInfo. Values pass through the constructor, setters and getters
 * unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_SMART_LOCK_MSG_NICKNAME".
 */
public class TabSmartLockMsgNickname implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null, as it stays after the empty constructor.
     */
    private Long id;
    private String userName;
    private String devid;
    private String lid;
    private String oid;
    /**
     * Plain ints with no range check; both read 0 until set.
     */
    private int p1_type;
    private int p1_num;
    /**
     * May be null or empty; nothing here checks it.
     */
    private String nickname;

    public TabSmartLockMsgNickname() {
    }

    /**
     * Arguments follow field declaration order; unlike the message bean, there is no variant that
     * omits id.
     */
    public TabSmartLockMsgNickname(Long id, String userName, String devid, String lid, String oid, int p1_type, int p1_num, String nickname) {
        this.id = id;
        this.userName = userName;
        this.devid = devid;
        this.lid = lid;
        this.oid = oid;
        this.p1_type = p1_type;
        this.p1_num = p1_num;
        this.nickname = nickname;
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

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
