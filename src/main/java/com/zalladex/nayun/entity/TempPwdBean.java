/*
 * Serializable record of one temporary password: when and by whom it was created, the creator's
 * phone, the recipient, the password itself and its validity period. Every field, createTime and
 * validityPeriod included, is kept as a String. Any date parsing or comparison therefore happens
 * in the code that reads it, and nothing here checks the values.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 临时密码记录
 */
public class TempPwdBean implements Serializable {
    private String createTime;
    private String creatorName;
    private String phone;
    private String recipient;
    private String tempPwd;
    private String validityPeriod;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTempPwd() {
        return tempPwd;
    }

    public void setTempPwd(String tempPwd) {
        this.tempPwd = tempPwd;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
