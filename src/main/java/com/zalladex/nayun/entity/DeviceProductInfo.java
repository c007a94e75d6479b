/*
 * Serializable description of one product: naming, category names and codes, platform and
 * connection settings, setup pictures and texts, and audit fields. All of these are Strings except
 * deleted and the image-holder flag. The only constructor takes that flag, so each instance is
 * built with it and the rest is filled through setters afterward.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * Declaring a constructor with an argument removes Java's implicit no-argument one, so new
 * DeviceProductInfo() does not compile.
 */
public class DeviceProductInfo implements Serializable {

    private String productSn;
    private String productName;

    /**
     * categoryName is separate from categoryFirstName and categorySecondName; no method derives
     * one from the others.
     */
    private String categoryName;

    public String getFaceRecognition() {
        return faceRecognition;
    }

    public void setFaceRecognition(String faceRecognition) {
        this.faceRecognition = faceRecognition;
    }

    private String faceRecognition;

    public String getCategoryFirstName() {
        return categoryFirstName;
    }

    public void setCategoryFirstName(String categoryFirstName) {
        this.categoryFirstName = categoryFirstName;
    }

    /**
     * The first and second category names and the matching categoryFirstCode and
     * categorySecondCode are four independent fields, with no link kept between them here.
     */
    private String categoryFirstName;

    public String getCategorySecondName() {
        return categorySecondName;
    }

    public void setCategorySecondName(String categorySecondName) {
        this.categorySecondName = categorySecondName;
    }

    private String categorySecondName;
    /**
     * productSupplier and productBrand are free text beside productName; nothing ties them
     * together.
     */
    private String productSupplier;
    private String productBrand;
    /**
     * Integer, so it is null until set; reading it into an int while null throws
     * NullPointerException.
     */
    private Integer deleted;
    private String categoryFirstCode;
    private String categorySecondCode;
    private String productPlatform;
    /**
     * tcpChannel, linkType, procode and bindType are kept as raw text with no checks.
     */
    private String tcpChannel;
    private String linkType;
    private String procode;
    private String bindType;
    private String productType;
    /**
     * Stored as a plain String, returned by getProductSecret to any caller, and included when the
     * object is serialized.
     */
    private String productSecret;
    private String productDesc;
    /**
     * Picture fields and extH5pageUrl are stored as given; nothing here loads or checks them.
     */
    private String productPic;
    private String networkConfigPic;
    private String networkConfigDesc;
    private String extH5pageUrl;
    /**
     * Audit fields for create and update people and times are all text and are never set by this
     * class itself.
     */
    private String createPeople;
    private String createTime;
    private String updatePeople;
    private String updateTime;


    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getProductSn() {
        return productSn;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setCategoryFirstCode(String categoryFirstCode) {
        this.categoryFirstCode = categoryFirstCode;
    }

    public String getCategoryFirstCode() {
        return categoryFirstCode;
    }

    public void setCategorySecondCode(String categorySecondCode) {
        this.categorySecondCode = categorySecondCode;
    }

    public String getCategorySecondCode() {
        return categorySecondCode;
    }

    public void setProductPlatform(String productPlatform) {
        this.productPlatform = productPlatform;
    }

    public String getProductPlatform() {
        return productPlatform;
    }

    public void setProductSupplier(String productSupplier) {
        this.productSupplier = productSupplier;
    }

    public String getProductSupplier() {
        return productSupplier;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setTcpChannel(String tcpChannel) {
        this.tcpChannel = tcpChannel;
    }

    public String getTcpChannel() {
        return tcpChannel;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setProcode(String procode) {
        this.procode = procode;
    }

    public String getProcode() {
        return procode;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getBindType() {
        return bindType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductSecret(String productSecret) {
        this.productSecret = productSecret;
    }

    public String getProductSecret() {
        return productSecret;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setNetworkConfigPic(String networkConfigPic) {
        this.networkConfigPic = networkConfigPic;
    }

    public String getNetworkConfigPic() {
        return networkConfigPic;
    }

    public void setNetworkConfigDesc(String networkConfigDesc) {
        this.networkConfigDesc = networkConfigDesc;
    }

    public String getNetworkConfigDesc() {
        return networkConfigDesc;
    }

    public void setExtH5pageUrl(String extH5pageUrl) {
        this.extH5pageUrl = extH5pageUrl;
    }

    public String getExtH5pageUrl() {
        return extH5pageUrl;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }

    public String getCreatePeople() {
        return createPeople;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }



    /**
     * There is no setter, so the value given to the constructor stays for the object's life, and
     * Java serialization keeps it too.
     */
    private boolean isImageHolder;

    public boolean isImageHolder() {
        return isImageHolder;
    }

    /**
     * The flag is the only state set at creation; every other field starts null until its setter
     * is called.
     */
    public DeviceProductInfo(boolean isImageHolder) {
        this.isImageHolder = isImageHolder;
    }
}
