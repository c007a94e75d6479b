/*
 * Serializable holder for a person's own profile: real name, nickname, phone, ID number and
 * avatar. It has no id field and no logic; each field is a plain string that stays null until set.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonalInfo implements Serializable {
    private String name;
    private String nickName;
    private String phone;
    private String idNo;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
}
