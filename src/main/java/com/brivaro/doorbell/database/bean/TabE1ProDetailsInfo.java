/*
 * Holds one record of lock details as plain mutable fields: an optional Long id, a userName, lock
 * and message ids, a group of int state and battery values, the wifi name and signal value, vnum,
 * and the two eserved fields. Values go in all at once through the full constructor, or one by one
 * through the setters after the empty constructor, and come out through the getters or toString.
 * No method checks, converts or links the values, so a caller reads back exactly what it stored.
 */
package com.brivaro.doorbell.database.bean;

public class TabE1ProDetailsInfo {

    /**
     * A Long wrapper rather than a long, so it stays null until set, and toString then prints
     * id=null.
     */
    private Long id;
    private String userName;
    private String lock_id;
    private String msg_id;
    /**
     * This int field and the int fields below start at 0 after the empty constructor, so reading 0
     * cannot tell an unset value from a stored 0.
     */
    private int lock_state;
    private int main_bolt_state;
    private int back_lock_state;
    private int battery;
    private int wifi_state;
    private int lock_off_remind;
    private String wifi_name;
    private int wifi_rssi;
    private int vnum;
    private String eservedFieldStr;
    private int eservedFieldInt;

    /**
     * Assigns every argument to its field in parameter order, with no checks. Six neighbouring
     * parameters from lock_state to lock_off_remind are all int, so swapped arguments still
     * compile and only show up when the values are read back.
     */
    public TabE1ProDetailsInfo(Long id, String userName, String lock_id, String msg_id, int lock_state, int main_bolt_state,
                               int back_lock_state, int battery, int wifi_state, int lock_off_remind, String wifi_name, int wifi_rssi,
                               int vnum, String eservedFieldStr, int eservedFieldInt) {
        this.id = id;
        this.userName = userName;
        this.lock_id = lock_id;
        this.msg_id = msg_id;
        this.lock_state = lock_state;
        this.main_bolt_state = main_bolt_state;
        this.back_lock_state = back_lock_state;
        this.battery = battery;
        this.wifi_state = wifi_state;
        this.lock_off_remind = lock_off_remind;
        this.wifi_name = wifi_name;
        this.wifi_rssi = wifi_rssi;
        this.vnum = vnum;
        this.eservedFieldStr = eservedFieldStr;
        this.eservedFieldInt = eservedFieldInt;
    }

    /**
     * Leaves the id and every String null and every int 0, so callers fill the record through the
     * setters.
     */
    public TabE1ProDetailsInfo(){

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

    public String getLock_id() {
        return lock_id;
    }

    public void setLock_id(String lock_id) {
        this.lock_id = lock_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public int getLock_state() {
        return lock_state;
    }

    public void setLock_state(int lock_state) {
        this.lock_state = lock_state;
    }

    public int getMain_bolt_state() {
        return main_bolt_state;
    }

    public void setMain_bolt_state(int main_bolt_state) {
        this.main_bolt_state = main_bolt_state;
    }

    public int getBack_lock_state() {
        return back_lock_state;
    }

    public void setBack_lock_state(int back_lock_state) {
        this.back_lock_state = back_lock_state;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getWifi_state() {
        return wifi_state;
    }

    public void setWifi_state(int wifi_state) {
        this.wifi_state = wifi_state;
    }

    public int getLock_off_remind() {
        return lock_off_remind;
    }

    public void setLock_off_remind(int lock_off_remind) {
        this.lock_off_remind = lock_off_remind;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public int getVnum() {
        return vnum;
    }

    public void setVnum(int vnum) {
        this.vnum = vnum;
    }

    public String getEservedFieldStr() {
        return eservedFieldStr;
    }

    public void setEservedFieldStr(String eservedFieldStr) {
        this.eservedFieldStr = eservedFieldStr;
    }

    public int getEservedFieldInt() {
        return eservedFieldInt;
    }

    public void setEservedFieldInt(int eservedFieldInt) {
        this.eservedFieldInt = eservedFieldInt;
    }

    /**
     * Quotes Strings in single quotes and leaves numbers unquoted, so a null userName prints as
     * userName='null'. For example, a record with id 5 and only battery 80 set gives text that
     * starts TabE1ProDetailsInfo{id=5, userName='null' and later contains battery=80.
     */
    @Override
    public String toString() {
        return "TabE1ProDetailsInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", lock_id='" + lock_id + '\'' +
                ", msg_id='" + msg_id + '\'' +
                ", lock_state=" + lock_state +
                ", main_bolt_state=" + main_bolt_state +
                ", back_lock_state=" + back_lock_state +
                ", battery=" + battery +
                ", wifi_state=" + wifi_state +
                ", lock_off_remind=" + lock_off_remind +
                ", wifi_name='" + wifi_name + '\'' +
                ", wifi_rssi=" + wifi_rssi +
                ", vnum=" + vnum +
                ", eservedFieldStr='" + eservedFieldStr + '\'' +
                ", eservedFieldInt=" + eservedFieldInt +
                '}';
    }
}
