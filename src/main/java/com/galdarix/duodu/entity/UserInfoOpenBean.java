/*
 * Mutable data holder for a user's profile and access record: identity and contact strings,
 * building, unit and room ids, and begin and end times for app and face authorization. Each field
 * has a matching getter and setter that read or replace it with no checks or conversion, so a
 * value reads back exactly as it was assigned. Any field never set reads as null.
 */
package com.galdarix.duodu.entity;

/**
 * No constructor is declared, so the default no-argument one is used and an instance starts with
 * every field null, to be filled through the setters.
 */
public class UserInfoOpenBean {

    /**
     * Times are kept as strings and never parsed here, so their format is whatever the caller
     * supplies, and a begin time is not checked against its end time.
     */
    private String appAuthBeginTime;
    private String appAuthEndTime;
    private String birthPlace;
    /**
     * Ids use boxed Long rather than long, so a missing id stays null; unboxing a null result into
     * a primitive throws NullPointerException.
     */
    private Long buildingId;
    private String cardIco;
    private String cardNo;
    private String careType;
    private String career;
    /**
     * Integer, unlike the Long ids, so values past Integer.MAX_VALUE cannot be held.
     */
    private Integer depId;
    private String eduBg;
    private String eduBgName;
    private String faceAuthBeginTime;
    private String faceAuthEndTime;
    /**
     * Boxed, so null means unset; no range is enforced on it.
     */
    private Integer faceTimeValid;
    private String hukou;
    private String hyzkdm;
    private String imageObject;
    private String jzcs;
    private String jzsy;
    private String mobileNo;
    private String nation;
    private String ownerType;
    private String party;
    private String roomNumber;
    private Long roomNumberId;
    private String sex;
    private Long unitId;
    /**
     * No set of allowed values is enforced here; any Integer, or null, is stored as given.
     */
    private Integer userFaceFlag;
    private String userName;

    public String getAppAuthBeginTime() {
        return appAuthBeginTime;
    }

    public void setAppAuthBeginTime(String appAuthBeginTime) {
        this.appAuthBeginTime = appAuthBeginTime;
    }

    public String getAppAuthEndTime() {
        return appAuthEndTime;
    }

    public void setAppAuthEndTime(String appAuthEndTime) {
        this.appAuthEndTime = appAuthEndTime;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Returns the boxed object, so compare two ids with equals: for two equal ids of 1000, == on
     * the Long objects can be false, because Long caches only -128 to 127.
     */
    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public String getCardIco() {
        return cardIco;
    }

    public void setCardIco(String cardIco) {
        this.cardIco = cardIco;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCareType() {
        return careType;
    }

    public void setCareType(String careType) {
        this.careType = careType;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public Integer getDepId() {
        return depId;
    }

    public void setDepId(Integer depId) {
        this.depId = depId;
    }

    public String getEduBg() {
        return eduBg;
    }

    public void setEduBg(String eduBg) {
        this.eduBg = eduBg;
    }

    public String getEduBgName() {
        return eduBgName;
    }

    public void setEduBgName(String eduBgName) {
        this.eduBgName = eduBgName;
    }

    public String getFaceAuthBeginTime() {
        return faceAuthBeginTime;
    }

    public void setFaceAuthBeginTime(String faceAuthBeginTime) {
        this.faceAuthBeginTime = faceAuthBeginTime;
    }

    public String getFaceAuthEndTime() {
        return faceAuthEndTime;
    }

    public void setFaceAuthEndTime(String faceAuthEndTime) {
        this.faceAuthEndTime = faceAuthEndTime;
    }

    public Integer getFaceTimeValid() {
        return faceTimeValid;
    }

    public void setFaceTimeValid(Integer faceTimeValid) {
        this.faceTimeValid = faceTimeValid;
    }

    public String getHukou() {
        return hukou;
    }

    public void setHukou(String hukou) {
        this.hukou = hukou;
    }

    public String getHyzkdm() {
        return hyzkdm;
    }

    public void setHyzkdm(String hyzkdm) {
        this.hyzkdm = hyzkdm;
    }

    public String getImageObject() {
        return imageObject;
    }

    public void setImageObject(String imageObject) {
        this.imageObject = imageObject;
    }

    public String getJzcs() {
        return jzcs;
    }

    public void setJzcs(String jzcs) {
        this.jzcs = jzcs;
    }

    public String getJzsy() {
        return jzsy;
    }

    public void setJzsy(String jzsy) {
        this.jzsy = jzsy;
    }

    /**
     * The number is stored as given, with no format or length check.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public Long getRoomNumberId() {
        return roomNumberId;
    }

    public void setRoomNumberId(Long roomNumberId) {
        this.roomNumberId = roomNumberId;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Any string is accepted as is; nothing is normalized or checked against a fixed set.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getUnitId() {
        return unitId;
    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;
    }

    public Integer getUserFaceFlag() {
        return userFaceFlag;
    }

    public void setUserFaceFlag(Integer userFaceFlag) {
        this.userFaceFlag = userFaceFlag;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Passing null clears the name, and later reads return null.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
