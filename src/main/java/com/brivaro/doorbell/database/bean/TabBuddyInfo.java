/*
 * Carries one record of 23 fields: identity strings, integer role and status codes, and text
 * fields for cloud and face features, each with its own getter and setter. It implements
 * Serializable, so whole instances can be written and read by Java serialization. Objects are
 * built either in one step through the all-argument constructor or field by field after the
 * no-argument one. toString prints every field for logs.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

public class TabBuddyInfo implements Serializable {
    /**
     * Fixed at 1 so that data serialized earlier still deserializes after fields are added or
     * removed; changing the value makes older serialized data fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so a record with no key yet holds null rather than 0; every other number here
     * is a primitive that starts at 0.
     */
    private Long id;

    private String name;
    private String nick;
    /**
     * role, isShare and share are integer codes rather than booleans; on a no-argument object they
     * read 0, so 0 stands both for "not set" and for whatever code 0 means.
     */
    private int role;
    private String bid;
    private int isShare;
    private int share;
    private String m1_bid;
    private String uid;

    private int buddyStatus;//旁观者状态
    private int devUpgradeStatus;//设备升级状态;

    private String cloudstorage;// 获取云的支持
    private String facedetect;// 获取智能检测支持
    private String userName;
    private int is_standalone;//是否是独立门锁
    private int default_rollover_day;// 人脸和指纹过期时间

    private String faceapi; //获取人脸录入的进度
    /**
     * The face_* and cloud_* triples are free text that this class never parses; each starts as
     * null, so callers reading status, method or origin must allow for null.
     */
    private String face_status;
    private String face_method;
    private String face_origin;
    private String cloud_status;
    private String cloud_method;
    private String cloud_origin;

    /**
     * Assigns all 23 arguments in declaration order with no checks. Neighbouring parameters share
     * a type (name and nick are both String, isShare and share are both int), so swapped arguments
     * still compile and silently land in the wrong field.
     */
    public TabBuddyInfo(Long id, String name, String nick, int role, String bid, int isShare, int share, String m1_bid, String uid, int buddyStatus, int devUpgradeStatus, String cloudstorage, String facedetect, String userName, int is_standalone, int default_rollover_day, String faceapi, String face_status, String face_method, String face_origin, String cloud_status, String cloud_method, String cloud_origin) {
        this.id = id;
        this.name = name;
        this.nick = nick;
        this.role = role;
        this.bid = bid;
        this.isShare = isShare;
        this.share = share;
        this.m1_bid = m1_bid;
        this.uid = uid;
        this.buddyStatus = buddyStatus;
        this.devUpgradeStatus = devUpgradeStatus;
        this.cloudstorage = cloudstorage;
        this.facedetect = facedetect;
        this.userName = userName;
        this.is_standalone = is_standalone;
        this.default_rollover_day = default_rollover_day;
        this.faceapi = faceapi;
        this.face_status = face_status;
        this.face_method = face_method;
        this.face_origin = face_origin;
        this.cloud_status = cloud_status;
        this.cloud_method = cloud_method;
        this.cloud_origin = cloud_origin;
    }

    /**
     * Leaves id and every String null and every int 0; setters then fill in only what is known.
     */
    public TabBuddyInfo() {

    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public int getRole() {
        return this.role;
    }
    public void setRole(int role) {
        this.role = role;
    }
    public String getBid() {
        return this.bid;
    }
    public void setBid(String bid) {
        this.bid = bid;
    }
    public int getIsShare() {
        return this.isShare;
    }
    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
    public int getShare() {
        return this.share;
    }
    public void setShare(int share) {
        this.share = share;
    }
    public String getM1_bid() {
        return this.m1_bid;
    }
    public void setM1_bid(String m1_bid) {
        this.m1_bid = m1_bid;
    }
    public String getUid() {
        return this.uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public int getBuddyStatus() {
        return this.buddyStatus;
    }
    public void setBuddyStatus(int buddyStatus) {
        this.buddyStatus = buddyStatus;
    }
    public int getDevUpgradeStatus() {
        return this.devUpgradeStatus;
    }
    public void setDevUpgradeStatus(int devUpgradeStatus) {
        this.devUpgradeStatus = devUpgradeStatus;
    }
    public String getCloudstorage() {
        return this.cloudstorage;
    }
    public void setCloudstorage(String cloudstorage) {
        this.cloudstorage = cloudstorage;
    }
    public String getFacedetect() {
        return this.facedetect;
    }
    public void setFacedetect(String facedetect) {
        this.facedetect = facedetect;
    }
    public String getUserName() {
        return this.userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIs_standalone() {
        return this.is_standalone;
    }
    public void setIs_standalone(int is_standalone) {
        this.is_standalone = is_standalone;
    }
    /**
     * These one-line accessors behave exactly like the longer ones above: plain reads and writes
     * with no validation, so a negative rollover day is stored as given.
     */
    public int getDefault_rollover_day(){return this.default_rollover_day;}
    public void setDefault_rollover_day(int default_rollover_day){this.default_rollover_day = default_rollover_day;}

    public String getFaceapi() {return faceapi;}
    public void setFaceapi(String faceapi) {this.faceapi = faceapi;}

    public String getFace_status() {return face_status;}
    public void setFace_status(String face_status) {this.face_status = face_status;}

    public String getFace_method() {return face_method;}
    public void setFace_method(String face_method) {this.face_method = face_method;}

    public String getFace_origin() {return face_origin;}
    public void setFace_origin(String face_origin) {this.face_origin = face_origin;}

    public String getCloud_status() {return cloud_status;}
    public void setCloud_status(String cloud_status) {this.cloud_status = cloud_status;}

    public String getCloud_method() {return cloud_method;}
    public void setCloud_method(String cloud_method) {this.cloud_method = cloud_method;}

    public String getCloud_origin() {return cloud_origin;}
    public void setCloud_origin(String cloud_origin) {this.cloud_origin = cloud_origin;}

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so a null field prints as
        // 'null' and an empty one as '', which keeps the two apart in logs.
        return "TabBuddyInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nick='" + nick + '\'' +
                ", role=" + role +
                ", bid='" + bid + '\'' +
                ", isShare=" + isShare +
                ", share=" + share +
                ", m1_bid='" + m1_bid + '\'' +
                ", uid='" + uid + '\'' +
                ", buddyStatus=" + buddyStatus +
                ", devUpgradeStatus=" + devUpgradeStatus +
                ", cloudstorage='" + cloudstorage + '\'' +
                ", facedetect='" + facedetect + '\'' +
                ", userName='" + userName + '\'' +
                ", is_standalone=" + is_standalone +
                ", default_rollover_day=" + default_rollover_day +
                ", faceapi='" + faceapi + '\'' +
                ", face_status='" + face_status + '\'' +
                ", face_method='" + face_method + '\'' +
                ", face_origin='" + face_origin + '\'' +
                ", cloud_status='" + cloud_status + '\'' +
                ", cloud_method='" + cloud_method + '\'' +
                ", cloud_origin='" + cloud_origin + '\'' +
                '}';
    }
}
