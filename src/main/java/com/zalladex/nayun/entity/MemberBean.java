/*
 * Serializable holder for one family member: a record id, the linked user id, name, phone, ID
 * number, avatar and member type, all kept as strings. Nothing here checks or converts a value,
 * and every field stays null until its setter is called.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 家庭成员
 */
public class MemberBean implements Serializable {
    private String id;
    private String userId;
    private String name;
    private String phone;
    private String idNo;
    private String avatar;
    /**
     * A plain String; this class defines no allowed values for it.
     */
    private String memberType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }
}
