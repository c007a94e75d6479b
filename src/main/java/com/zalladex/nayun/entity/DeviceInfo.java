/*
 * Serializable record of one device. It holds product codes and names, online, alarm and battery
 * state, sharing data, a list of DeviceDynamicParam and a door payload whose type the caller picks
 * through T. It has only getters and setters, and unset fields keep Java defaults of false, 0 or
 * null.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * T is unbounded, so Java serialization of this object succeeds only if doorInfo's runtime class
 * and each DeviceDynamicParam in the list are themselves serializable.
 */
public class DeviceInfo<T extends Object> implements Serializable {

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Starts false on every new object; isCheck and setCheck are its only access.
     */
    private boolean check = false;

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    private String userDeviceId;

    public String getPushLowBattery() {
        return pushLowBattery;
    }

    public void setPushLowBattery(String pushLowBattery) {
        this.pushLowBattery = pushLowBattery;
    }

    /**
     * Kept as a String rather than a boolean, so whatever text is set is passed through unchanged.
     */
    private String pushLowBattery;
    private String productFCode;
    private String productSCode;
    private String productPlatform;
    private String productSn;
    private String productPic;
    private String deviceName;
    /**
     * Boolean fields isOnline and isAlarmEnable are read through isOnline and isAlarmEnable and
     * written through setOnline and setAlarmEnable.
     */
    private boolean isOnline;

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    private String shareStatus;
    private List<DeviceDynamicParam> dynamicParam;
    private String deviceCode;
    /**
     * Primitive ints default to 0 when unset, so a zero operateType or batteryLevel can't be told
     * apart from a missing value.
     */
    private int operateType;
    private int batteryLevel;
    private boolean isAlarmEnable;
    /**
     * Integer rather than int, so it can be null; unboxing a null getSharedFlg result into an int
     * throws NullPointerException.
     */
    private Integer sharedFlg;
    private String estateId;

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    private String monitorPic;

    public T getDoorInfo() {
        return doorInfo;
    }

    public void setDoorInfo(T doorInfo) {
        this.doorInfo = doorInfo;
    }

    /**
     * Typed by T, so getDoorInfo returns the caller's chosen type without a cast.
     */
    private T doorInfo;

    public List<DeviceDynamicParam> getDynamicParam() {
        return dynamicParam;
    }

    public void setDynamicParam(List<DeviceDynamicParam> dynamicParam) {
        this.dynamicParam = dynamicParam;
    }

    public String getProductFCode() {
        return productFCode;
    }

    public void setProductFCode(String productFCode) {
        this.productFCode = productFCode;
    }

    public String getProductSCode() {
        return productSCode;
    }

    public void setProductSCode(String productSCode) {
        this.productSCode = productSCode;
    }

    public String getProductPlatform() {
        return productPlatform;
    }

    public void setProductPlatform(String productPlatform) {
        this.productPlatform = productPlatform;
    }

    public String getProductSn() {
        return productSn;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getSharedFlg() {
        return sharedFlg;
    }

    public void setSharedFlg(Integer sharedFlg) {
        this.sharedFlg = sharedFlg;
    }

    public String getMonitorPic() {
        return monitorPic;
    }

    public void setMonitorPic(String monitorPic) {
        this.monitorPic = monitorPic;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public boolean isAlarmEnable() {
        return isAlarmEnable;
    }

    public void setAlarmEnable(boolean alarmEnable) {
        isAlarmEnable = alarmEnable;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getFaceRecognition() {
        return faceRecognition;
    }

    public void setFaceRecognition(String faceRecognition) {
        this.faceRecognition = faceRecognition;
    }

    /**
     * Declared after its accessors, like several fields here; field order has no effect on
     * behaviour.
     */
    private String faceRecognition;
}
