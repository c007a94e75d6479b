/*
 * Plain serializable record of one property a user owns: its assets id, name, family, residential
 * estate id and name, room address and review state. HousePropertyDao maps each field to one
 * column of HOUSE_PROPERTY, with assetsId as the primary key. A field added here therefore needs a
 * matching column, bind position and cursor read there.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 用户名下的一处房产（state: 0 审核中，3 已驳回）。
 */
public class HouseProperty implements Serializable {
    /**
     * Primary key of the stored row; the DAO treats an entity whose assetsId is null as having no
     * key.
     */
    private String assetsId;
    private String name;
    private String familyId;
    private String residentialEstateId;
    private String residentialEstateName;
    private String roomAddress;
    /**
     * Boxed, so a row without a state reads back as null rather than 0.
     */
    private Integer state;

    public String getAssetsId() {
        return assetsId;
    }

    public void setAssetsId(String assetsId) {
        this.assetsId = assetsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getResidentialEstateId() {
        return residentialEstateId;
    }

    public void setResidentialEstateId(String residentialEstateId) {
        this.residentialEstateId = residentialEstateId;
    }

    public String getResidentialEstateName() {
        return residentialEstateName;
    }

    public void setResidentialEstateName(String residentialEstateName) {
        this.residentialEstateName = residentialEstateName;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
