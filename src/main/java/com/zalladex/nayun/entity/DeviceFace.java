/*
 * Serializable data holder for a face record on a device: nine string fields for the device, the
 * face entry with its picture value, the phone and the user, each with a plain getter and setter.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 人脸
 */
public class DeviceFace implements Serializable {
    /**
     * Every field starts as null and no setter rejects null, so any getter can return null.
     */
    private String deviceCode;
    private String deviceName;
    private String faceCode;
    private String faceName;
    /**
     * facePic is held as a plain string; the class does not load or check what it refers to.
     */
    private String facePic;
    private String phone;
    private String productSn;
    private String userId;
    private String userName;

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

    public String getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(String faceCode) {
        this.faceCode = faceCode;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProductSn() {
        return productSn;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
