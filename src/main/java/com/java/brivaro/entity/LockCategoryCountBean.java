/*
 * Holds three message counts as boxed Integers. An unset count is null rather than 0, and unboxing
 * it to int throws NullPointerException.
 */
package com.java.brivaro.entity;

public class LockCategoryCountBean {
    private Integer lockMsgCount;
    private Integer visitMsgCount;
    private Integer snapMsgCount;

    public Integer getLockMsgCount() {
        return lockMsgCount;
    }

    public void setLockMsgCount(Integer lockMsgCount) {
        this.lockMsgCount = lockMsgCount;
    }

    public Integer getVisitMsgCount() {
        return visitMsgCount;
    }

    public void setVisitMsgCount(Integer visitMsgCount) {
        this.visitMsgCount = visitMsgCount;
    }

    public Integer getSnapMsgCount() {
        return snapMsgCount;
    }

    public void setSnapMsgCount(Integer snapMsgCount) {
        this.snapMsgCount = snapMsgCount;
    }
}
