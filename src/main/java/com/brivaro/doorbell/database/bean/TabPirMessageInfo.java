/*
 * Stores one message record with a nullable Long key, fifteen Strings and four ints. The
 * twenty-argument constructor or the setters fill them, and the getters return them unchanged.
 * Every field is independent: no setter touches another field, and none parses or validates its
 * input. The time-like Strings alarmDateTime, time and create may therefore hold any text,
 * including null.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_PIR_MESSAGE_INFO".
 */
public class TabPirMessageInfo implements Serializable {
    /**
     * Fixed at 1L so that Java serialization still reads earlier instances after fields are added;
     * any other value makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * aid, bid and uid are kept as separate String fields with no link between them; none is
     * generated or checked by this class.
     */
    private String aid;
    private String bid;
    private String uid;
    private String userName;
    private String nick;
    private String alarmDevSn;
    /**
     * alarmDateTime, time and create are three distinct String fields; this class keeps no rule
     * tying them together, so each must be set on its own.
     */
    private String alarmDateTime;
    private String time;
    private String create;
    private String fid;
    private String pvid;
    /**
     * Kept as plain text; the class does no file access with it.
     */
    private String imagePath;
    private String serviceContext;
    private String face_uid;
    private String face_name;
    /**
     * face_score is an int with no bounds enforced here, and it reads 0 when never set, which
     * cannot be told apart from a stored 0.
     */
    private int face_score;
    private int type;
    private int classType;
    private int status;

    public TabPirMessageInfo() {
    }

    /**
     * Twenty positional arguments: the fifteen Strings from aid to face_name share one type, so
     * swapping two of them, for example time and create, compiles and quietly stores each in the
     * other's field. The four trailing ints face_score, type, classType and status carry the same
     * risk.
     */
    public TabPirMessageInfo(Long id, String aid, String bid, String uid, String userName, String nick, String alarmDevSn, String alarmDateTime, String time, String create, String fid, String pvid, String imagePath, String serviceContext, String face_uid, String face_name, int face_score, int type, int classType, int status) {
        this.id = id;
        this.aid = aid;
        this.bid = bid;
        this.uid = uid;
        this.userName = userName;
        this.nick = nick;
        this.alarmDevSn = alarmDevSn;
        this.alarmDateTime = alarmDateTime;
        this.time = time;
        this.create = create;
        this.fid = fid;
        this.pvid = pvid;
        this.imagePath = imagePath;
        this.serviceContext = serviceContext;
        this.face_uid = face_uid;
        this.face_name = face_name;
        this.face_score = face_score;
        this.type = type;
        this.classType = classType;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAlarmDevSn() {
        return alarmDevSn;
    }

    public void setAlarmDevSn(String alarmDevSn) {
        this.alarmDevSn = alarmDevSn;
    }

    public String getAlarmDateTime() {
        return alarmDateTime;
    }

    public void setAlarmDateTime(String alarmDateTime) {
        this.alarmDateTime = alarmDateTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getServiceContext() {
        return serviceContext;
    }

    public void setServiceContext(String serviceContext) {
        this.serviceContext = serviceContext;
    }

    public String getFace_uid() {
        return face_uid;
    }

    public void setFace_uid(String face_uid) {
        this.face_uid = face_uid;
    }

    public String getFace_name() {
        return face_name;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public int getFace_score() {
        return face_score;
    }

    public void setFace_score(int face_score) {
        this.face_score = face_score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
