/*
 * One activity row for a multi-type list adapter: plain fields with getters, plus an itemType that
 * the adapter reads to choose a row layout.
 */
package com.galdarix.haikehui.entity.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A community activity: type 1 sign-up, 2 questionnaire, other vote.
 */
public class EventBean implements MultiItemEntity {
    private String id;
    private String activityName;
    private String picturePath;
    private String activityContent;
    private String activityStartTime;
    private String activityEndTime;
    private String deadline;
    /**
     * The head counts are boxed too and may be null.
     */
    private Integer personNum;
    private Integer personNumMax;
    private String activityAddress;
    private String activityDescription;
    /**
     * Boxed, so a missing type is null, and unboxing it to compare with 1 or 2 throws
     * NullPointerException.
     */
    private Integer activityType;
    /**
     * Starts at 0 and changes only through setItemType. It is not derived from activityType, so a
     * row that was never set reports type 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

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

    public String getActivityDescription() {
        return activityDescription;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
