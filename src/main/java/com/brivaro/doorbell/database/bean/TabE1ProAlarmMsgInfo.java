/*
 * Holds one alarm or activity message for a lock as 21 plain fields. These are string identifiers;
 * integer alarm, state, type and infoType codes; three long time values; display text for the user
 * who triggered the message; a day string for grouping; and two spare fields. Each field has a
 * plain getter and setter with no validation. Objects come from the all-argument constructor or
 * from setters after the no-argument one, and toString prints every field for logging.
 */
package com.brivaro.doorbell.database.bean;

public class TabE1ProAlarmMsgInfo {
    /**
     * A boxed Long that stays null until a key is given; the primitive fields start at 0 instead.
     */
    private Long id;

    private String userName;
    private String lock_id;
    /**
     * Despite its name, this is a String, not an Android Context, so getContext returns text.
     */
    private String context;
    private String lock_aid;
    private String msg_id;
    private int  alarm;

    /**
     * alarm_time, create_time and time are separate longs that nothing here keeps in step; each
     * reads 0 until set, and its unit is whatever callers store.
     */
    private long alarm_time;
    private long create_time;
    private String record_id;
    /**
     * state, type and infoType are three separate int codes with no link enforced between them;
     * all read 0 on a new no-argument object.
     */
    private int state;
    private String lock_detail_id;
    private int type;
    private String identifier; //产生消息的用户标识
    private String iden_nick; //产生消息的用户昵称
    private String head_portrait; //头像

    private long time;
    /**
     * The day key is kept apart from the time values, so changing time does not update it; a
     * caller that edits one must also edit the other.
     */
    private String dayStr; //按天存储的
    private int infoType; //获取消息类型的时候按照类型区分显示
    private String eservedFieldStr; //预留字段
    private int eservedFieldInt;    //预留字段


    /**
     * Assigns all 21 arguments in order without checks. Runs of same-typed parameters, such as the
     * five strings from userName to msg_id or the longs alarm_time and create_time, let swapped
     * arguments compile unnoticed.
     */
    public TabE1ProAlarmMsgInfo(Long id, String userName, String lock_id,
            String context, String lock_aid, String msg_id, int alarm,
            long alarm_time, long create_time, String record_id, int state,
            String lock_detail_id, int type, String identifier, String iden_nick,
            String head_portrait, long time, String dayStr, int infoType,
            String eservedFieldStr, int eservedFieldInt) {
        this.id = id;
        this.userName = userName;
        this.lock_id = lock_id;
        this.context = context;
        this.lock_aid = lock_aid;
        this.msg_id = msg_id;
        this.alarm = alarm;
        this.alarm_time = alarm_time;
        this.create_time = create_time;
        this.record_id = record_id;
        this.state = state;
        this.lock_detail_id = lock_detail_id;
        this.type = type;
        this.identifier = identifier;
        this.iden_nick = iden_nick;
        this.head_portrait = head_portrait;
        this.time = time;
        this.dayStr = dayStr;
        this.infoType = infoType;
        this.eservedFieldStr = eservedFieldStr;
        this.eservedFieldInt = eservedFieldInt;
    }

    /**
     * Leaves id and every string null and every int and long 0.
     */
    public TabE1ProAlarmMsgInfo() {
    }


    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUserName() {
        return this.userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getLock_id() {
        return this.lock_id;
    }
    public void setLock_id(String lock_id) {
        this.lock_id = lock_id;
    }
    public String getContext() {
        return this.context;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public String getLock_aid() {
        return this.lock_aid;
    }
    public void setLock_aid(String lock_aid) {
        this.lock_aid = lock_aid;
    }
    public String getMsg_id() {
        return this.msg_id;
    }
    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
    public int getAlarm() {
        return this.alarm;
    }
    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }
    public long getAlarm_time() {
        return this.alarm_time;
    }
    public void setAlarm_time(long alarm_time) {
        this.alarm_time = alarm_time;
    }
    public long getCreate_time() {
        return this.create_time;
    }
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
    public String getRecord_id() {
        return this.record_id;
    }
    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }
    public String getLock_detail_id() {
        return this.lock_detail_id;
    }
    public void setLock_detail_id(String lock_detail_id) {
        this.lock_detail_id = lock_detail_id;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getIdentifier() {
        return this.identifier;
    }
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    public String getIden_nick() {
        return this.iden_nick;
    }
    public void setIden_nick(String iden_nick) {
        this.iden_nick = iden_nick;
    }
    public String getHead_portrait() {
        return this.head_portrait;
    }
    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getDayStr() {
        return this.dayStr;
    }
    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }
    public int getInfoType() {
        return this.infoType;
    }
    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
    public String getEservedFieldStr() {
        // The spare fields are stored and returned unchanged; nothing in this class reads them.
        return this.eservedFieldStr;
    }
    public void setEservedFieldStr(String eservedFieldStr) {
        this.eservedFieldStr = eservedFieldStr;
    }
    public int getEservedFieldInt() {
        return this.eservedFieldInt;
    }
    public void setEservedFieldInt(int eservedFieldInt) {
        this.eservedFieldInt = eservedFieldInt;
    }



    @Override
    public String toString() {
        // Prints long and int values bare and strings in single quotes, so a null string shows as
        // 'null' and an unset time shows as 0.
        return "TabE1ProAlarmMsgInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", lock_id='" + lock_id + '\'' +
                ", context='" + context + '\'' +
                ", lock_aid='" + lock_aid + '\'' +
                ", msg_id='" + msg_id + '\'' +
                ", alarm=" + alarm +
                ", alarm_time=" + alarm_time +
                ", create_time=" + create_time +
                ", record_id='" + record_id + '\'' +
                ", state=" + state +
                ", lock_detail_id='" + lock_detail_id + '\'' +
                ", type=" + type +
                ", identifier='" + identifier + '\'' +
                ", iden_nick='" + iden_nick + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", time=" + time +
                ", dayStr='" + dayStr + '\'' +
                ", infoType=" + infoType +
                ", eservedFieldStr='" + eservedFieldStr + '\'' +
                ", eservedFieldInt=" + eservedFieldInt +
                '}';
    }
}
