/*
 * One assisted-vote record, holding address, review status, owner name and phone, and creation
 * time, with getters only.
 */
package com.zalladex.vote.entity;

/**
 * 协助投票记录
 */
public class VoteHistoryBean {

    private String address;//房屋地址
    /**
     * Status and time are plain strings; nothing here parses or checks their format.
     */
    private String checkStatus;//审核状态
    private String userName;//业主姓名
    private String telephone;//业主电话
    private String createTime;//创建时间

    public String getAddress() {
        return address;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCreateTime() {
        return createTime;
    }
}
