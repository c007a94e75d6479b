/*
 * Read-only holder for one sign-up activity's detail, with getters and no setters. The times and
 * the deadline stay as the text received; nothing here parses or compares them.
 */
package com.galdarix.haikehui.entity.event;

/**
 * Detail of a sign-up activity.
 */
public class EventApplyBean {
    private String activityName;
    private String picturePath;
    private String activityContent;
    private String activityStartTime;
    private String activityEndTime;
    private String deadline;
    /**
     * Head counts are boxed, so an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer personNum;
    private Integer personNumMax;
    private String activityAddress;
    /**
     * personNumLimit and personNumMax are separate fields; nothing here checks one against the
     * other or against personNum.
     */
    private Integer personNumLimit;
    /**
     * The expense is held as text, not as a number.
     */
    private String activityExpense;
    private String contactPerson;
    private String contactPhone;

    public String getActivityName() {
        return activityName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public Integer getPersonNumMax() {
        return personNumMax;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public Integer getPersonNumLimit() {
        return personNumLimit;
    }

    public String getActivityExpense() {
        return activityExpense;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
