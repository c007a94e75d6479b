/*
 * Serializable record of one password set on a device. It holds the device code and name, the
 * product serial, the password code and name, the owning user's id, name and phone, and a duress
 * value. Every field but duress is a String that defaults to null. duress is a primitive int, so
 * an object whose duress was never set reads 0.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 密码
 */
public class Pwd implements Serializable {
    private String deviceCode;
    private String deviceName;
    /**
     * Primitive int, so it cannot be null; this class gives no meaning to particular values.
     */
    private int duress;
    private String passwordCode;
    private String passwordName;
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

    public int getDuress() {
        return duress;
    }

    public void setDuress(int duress) {
        this.duress = duress;
    }

    public String getPasswordCode() {
        return passwordCode;
    }

    public void setPasswordCode(String passwordCode) {
        this.passwordCode = passwordCode;
    }

    public String getPasswordName() {
        return passwordName;
    }

    public void setPasswordName(String passwordName) {
        this.passwordName = passwordName;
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
