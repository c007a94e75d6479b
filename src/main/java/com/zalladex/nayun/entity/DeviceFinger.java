/*
 * Serializable data holder for a fingerprint record on a device: seven string fields for the
 * device, the fingerprint entry and the user, plus the int duress, each with a plain getter and
 * setter.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 指纹
 */
public class DeviceFinger implements Serializable {
    /**
     * equals is not overridden, so two records with the same codes are still different objects to
     * collections.
     */
    private String deviceCode;
    private String deviceName;
    /**
     * duress is a primitive int, so it reads 0 when never set, unlike the string fields, which
     * read null.
     */
    private int duress;
    private String fingerprintCode;
    private String fingerprintName;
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

    public int getDuress() {
        return duress;
    }

    public void setDuress(int duress) {
        this.duress = duress;
    }

    public String getFingerprintCode() {
        return fingerprintCode;
    }

    public void setFingerprintCode(String fingerprintCode) {
        this.fingerprintCode = fingerprintCode;
    }

    public String getFingerprintName() {
        return fingerprintName;
    }

    public void setFingerprintName(String fingerprintName) {
        this.fingerprintName = fingerprintName;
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
