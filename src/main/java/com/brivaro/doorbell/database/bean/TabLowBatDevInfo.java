/*
 * Keeps one record of a nullable Long key, three Strings and two ints. The six-argument
 * constructor or the setters set them, and the getters return them exactly as stored.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_LOW_BAT_DEV_INFO".
 */
public class TabLowBatDevInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String devId;
    private String userName;
    /**
     * isLowBattery and isPopUpDialog are ints, not booleans, so any value is kept; both read 0
     * when the empty constructor is used and no setter follows.
     */
    private int isLowBattery;
    private int isPopUpDialog;
    /**
     * Held as a String with no date parsing or format check in this class.
     */
    private String dateFlag;

    public TabLowBatDevInfo() {
    }

    /**
     * devId comes before userName and both are String, so their order at a call site must match
     * the parameter list or they are stored swapped.
     */
    public TabLowBatDevInfo(Long id, String devId, String userName, int isLowBattery, int isPopUpDialog, String dateFlag) {
        this.id = id;
        this.devId = devId;
        this.userName = userName;
        this.isLowBattery = isLowBattery;
        this.isPopUpDialog = isPopUpDialog;
        this.dateFlag = dateFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsLowBattery() {
        return isLowBattery;
    }

    public void setIsLowBattery(int isLowBattery) {
        this.isLowBattery = isLowBattery;
    }

    public int getIsPopUpDialog() {
        return isPopUpDialog;
    }

    public void setIsPopUpDialog(int isPopUpDialog) {
        this.isPopUpDialog = isPopUpDialog;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }
}
