/*
 * Stores one detail record: a nullable Long key, five Strings and nine ints. The fifteen-argument
 * constructor or the setters set them, and the getters read them unchanged. No value is checked or
 * converted, so the range of each int and the format of datetime are left to the code that fills
 * the object.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_M1_DEVICE_DETAILS_INFO".
 */
public class TabM1DeviceDetailsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String userName;
    /**
     * msg_type_id is a String while dev_type_id is an int, so the two ids are not interchangeable
     * at a call site or in comparisons.
     */
    private String msg_type_id;
    private int dev_type_id;
    /**
     * Stored as given, so its format is whatever the caller supplied; null after the empty
     * constructor.
     */
    private String datetime;
    private String rev;
    private int led_stat;
    /**
     * r, g, b and w are four separate int fields with matching getters and setters; nothing here
     * limits their range or links them.
     */
    private int r;
    private int g;
    private int b;
    private int w;
    private int ring_tone;
    private int ring_vol;
    private int wifi_type;

    public TabM1DeviceDetailsInfo() {
    }

    /**
     * Arguments are copied to fields by position; led_stat through wifi_type is a run of eight
     * ints, so a misordered call, such as passing ring_vol where ring_tone belongs, compiles and
     * stores swapped values.
     */
    public TabM1DeviceDetailsInfo(Long id, String bid, String userName, String msg_type_id, int dev_type_id, String datetime, String rev, int led_stat, int r, int g, int b, int w, int ring_tone, int ring_vol, int wifi_type) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.msg_type_id = msg_type_id;
        this.dev_type_id = dev_type_id;
        this.datetime = datetime;
        this.rev = rev;
        this.led_stat = led_stat;
        this.r = r;
        this.g = g;
        this.b = b;
        this.w = w;
        this.ring_tone = ring_tone;
        this.ring_vol = ring_vol;
        this.wifi_type = wifi_type;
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

    public String getMsg_type_id() {
        return msg_type_id;
    }

    public void setMsg_type_id(String msg_type_id) {
        this.msg_type_id = msg_type_id;
    }

    public int getDev_type_id() {
        return dev_type_id;
    }

    public void setDev_type_id(int dev_type_id) {
        this.dev_type_id = dev_type_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public int getLed_stat() {
        return led_stat;
    }

    public void setLed_stat(int led_stat) {
        this.led_stat = led_stat;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getRing_tone() {
        return ring_tone;
    }

    public void setRing_tone(int ring_tone) {
        this.ring_tone = ring_tone;
    }

    public int getRing_vol() {
        return ring_vol;
    }

    public void setRing_vol(int ring_vol) {
        this.ring_vol = ring_vol;
    }

    public int getWifi_type() {
        return wifi_type;
    }

    public void setWifi_type(int wifi_type) {
        this.wifi_type = wifi_type;
    }
}
