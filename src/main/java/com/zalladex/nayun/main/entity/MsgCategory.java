/*
 * Mutable holder for a business group's code and name, read and written only through getters and
 * setters; nothing checks the values.
 */
package com.zalladex.nayun.main.entity;

public class MsgCategory {

    public String getBizGroupCode() {
        return bizGroupCode;
    }

    public void setBizGroupCode(String bizGroupCode) {
        this.bizGroupCode = bizGroupCode;
    }

    public String getBizGroupName() {
        return bizGroupName;
    }

    public void setBizGroupName(String bizGroupName) {
        this.bizGroupName = bizGroupName;
    }

    private String bizGroupCode;
    private String bizGroupName;
}
