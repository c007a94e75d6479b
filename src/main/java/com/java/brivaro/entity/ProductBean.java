/*
 * Holds one product entry as thirteen String fields with plain setters and getters. Nothing is
 * computed or checked, and every field reads as null until it is set.
 */
package com.java.brivaro.entity;

public class ProductBean {
    private String familyId;
    private String procode;
    private String deviceCode;
    private String productName;//产品的名称
    private String productPic;//产品的图标
    private String deviceName;
    /**
     * online is a String rather than a boolean, so it holds whatever text was set.
     */
    private String online;
    private String categoryFirstCode;
    private String categoryFirstName;
    private String categorySecondCode;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnline() {
        return online;
    }

    public void setCategoryFirstCode(String categoryFirstCode) {
        this.categoryFirstCode = categoryFirstCode;
    }

    public String getCategoryFirstCode() {
        return categoryFirstCode;
    }

    public void setCategoryFirstName(String categoryFirstName) {
        this.categoryFirstName = categoryFirstName;
    }

    public String getCategoryFirstName() {
        return categoryFirstName;
    }

    public void setCategorySecondCode(String categorySecondCode) {
        this.categorySecondCode = categorySecondCode;
    }

    public String getCategorySecondCode() {
        return categorySecondCode;
    }

    public void setCategorySecondName(String categorySecondName) {
        this.categorySecondName = categorySecondName;
    }

    public String getCategorySecondName() {
        return categorySecondName;
    }

    /**
     * categorySecondName, productPlatform and productSn are declared below methods that already
     * use them. Java resolves fields across the whole class body, so their position changes
     * nothing.
     */
    private String categorySecondName;
    private String productPlatform;

    public void setProductPlatform(String productPlatform) {
        this.productPlatform = productPlatform;
    }

    public String getProductPlatform() {
        return productPlatform;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getProductSn() {
        return productSn;
    }

    private String productSn;

    /**
     * procode is declared at the top but its accessors come last, and this order has no effect on
     * behaviour.
     */
    public void setProcode(String procode) {
        this.procode = procode;
    }

    public String getProcode() {
        return procode;
    }
}
