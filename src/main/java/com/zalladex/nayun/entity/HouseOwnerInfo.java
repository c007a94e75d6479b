/*
 * Serializable holder of four strings that tie a house to a family, the user's member type in it
 * and the residential estate; HouseOwnerInfoDao stores it with houseId as the primary key.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 当前房屋与用户在其家庭中的身份。
 */
public class HouseOwnerInfo implements Serializable {
    /**
     * houseId must be set before the object is stored, because the DAO reads it as the key and
     * never derives one from the row id.
     */
    private String houseId;
    private String familyId;
    private String familyMemberType;
    private String residentialEstateId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyMemberType() {
        return familyMemberType;
    }

    public void setFamilyMemberType(String familyMemberType) {
        this.familyMemberType = familyMemberType;
    }

    public String getResidentialEstateId() {
        return residentialEstateId;
    }

    public void setResidentialEstateId(String residentialEstateId) {
        this.residentialEstateId = residentialEstateId;
    }
}
