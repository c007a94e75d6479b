/*
 * Holds one record of a nullable Long key, three Strings (bid, userName, ssid) and four ints. The
 * eight-argument constructor or the setters set them, and the getters read them back unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_M1_DEVICE_NETWORK_INFO".
 */
public class TabM1DeviceNetworkInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private String userName;
    private String ssid;
    /**
     * rssi is a plain int with no range check, so negative values are stored as they are; it reads
     * 0 after the empty constructor.
     */
    private int rssi;
    private int stat;
    /**
     * stat, type and model are adjacent ints; a constructor call that swaps them compiles and
     * stores them in the wrong fields.
     */
    private int type;
    private int model;

    public TabM1DeviceNetworkInfo() {
    }

    public TabM1DeviceNetworkInfo(Long id, String bid, String userName, String ssid, int rssi, int stat, int type, int model) {
        this.id = id;
        this.bid = bid;
        this.userName = userName;
        this.ssid = ssid;
        this.rssi = rssi;
        this.stat = stat;
        this.type = type;
        this.model = model;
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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }
}
