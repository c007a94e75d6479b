/*
 * Holds a visitor car order as eleven string fields, each with a plain setter and getter and no
 * checks. Identifiers such as the parking, estate, org and user ids are strings, so no numeric
 * range applies, and any value, including null or empty, is stored as given.
 */
package com.galdarix.haikehui.entity.visitorpass;

public class CarOrderBean {

    private String carNumber;
    private String parkingId;
    private String parkingName;
    /**
     * Both times are free-form strings; nothing here parses them or compares createTime against
     * visitTime.
     */
    private String createTime;
    private String visitTime;
    /**
     * Stored under this name and returned unchanged; the bean attaches no meaning to its content.
     */
    private String thirdpartyStall;
    private String estateId;
    private String orgId;
    private String userId;
    /**
     * The visitor name and phone are set separately from userId; setting one does not fill the
     * others.
     */
    private String visitor;
    private String visitorPhone;

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setThirdpartyStall(String thirdpartyStall) {
        this.thirdpartyStall = thirdpartyStall;
    }

    public String getThirdpartyStall() {
        return thirdpartyStall;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitorPhone(String visitorPhone) {
        this.visitorPhone = visitorPhone;
    }

    public String getVisitorPhone() {
        return visitorPhone;
    }
}
