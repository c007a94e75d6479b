/*
 * Serializable data holder for a door card: eight string fields covering the card, the device it
 * belongs to and the user, each with a plain getter and setter. Because it is Serializable, it can
 * be put into a Bundle or Intent extra as a whole.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 门卡
 */
public class CardBean implements Serializable {
    /**
     * All fields start as null and no setter checks its input, so readers must expect null for any
     * value the source left out.
     */
    private String cardCode;
    private String cardName;
    private String deviceCode;
    private String deviceName;
    private String phone;
    private String productSn;
    private String userId;
    private String userName;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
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
