/*
 * Plain record of one device message. Every field, including the time and both file addresses, is
 * held as a String and has only a getter and setter, so no parsing or checks happen here.
 */
package com.zalladex.nayun.entity;

public class DeviceMsg {
    private String id;
    /**
     * operateType and subOperateType each sit beside a matching name field; nothing here keeps a
     * code and its name in step.
     */
    private String operateType;
    private String operateTypeName;
    private String subOperateType;
    private String subOperateTypeName;
    /**
     * Stored as text; any date parsing or formatting is left to the caller.
     */
    private String operateTime;
    /**
     * originFileUrl and previewFileUrl are separate fields, so either may be set without the
     * other.
     */
    private String originFileUrl;
    private String previewFileUrl;
    private String operateName;
    private String fid;

    /**
     * Each setter just replaces the field, so null is accepted and later read back as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateTypeName(String operateTypeName) {
        this.operateTypeName = operateTypeName;
    }

    public String getOperateTypeName() {
        return operateTypeName;
    }

    public void setSubOperateType(String subOperateType) {
        this.subOperateType = subOperateType;
    }

    public String getSubOperateType() {
        return subOperateType;
    }

    public void setSubOperateTypeName(String subOperateTypeName) {
        this.subOperateTypeName = subOperateTypeName;
    }

    public String getSubOperateTypeName() {
        return subOperateTypeName;
    }

    public void setOriginFileUrl(String originFileUrl) {
        this.originFileUrl = originFileUrl;
    }

    public String getOriginFileUrl() {
        return originFileUrl;
    }

    public void setPreviewFileUrl(String previewFileUrl) {
        this.previewFileUrl = previewFileUrl;
    }

    public String getPreviewFileUrl() {
        return previewFileUrl;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
