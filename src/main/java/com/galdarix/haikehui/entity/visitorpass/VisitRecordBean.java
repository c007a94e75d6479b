/*
 * Describes one visit record as nine string fields with setters and getters and no other logic.
 * Every field starts as null and keeps whatever string is set, so empty or malformed values pass
 * through unchanged.
 */
package com.galdarix.haikehui.entity.visitorpass;

public class VisitRecordBean {

    /**
     * estateId and estate are set independently; nothing keeps them consistent with each other.
     */
    private String id;
    private String estateId;
    private String estate;
    private String visitorName;
    private String houseId;
    private String address;
    /**
     * Kept as a plain string; the bean neither builds nor checks the URL.
     */
    private String qrCodeUrl;
    /**
     * orderTime and visitTime are separate strings and are not compared or parsed here.
     */
    private String orderTime;
    private String visitTime;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getEstate() {
        return estate;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

}
