/*
 * Mutable device group record with id, name, icon and an int groupType. The no-argument
 * constructor leaves every field unset. The three-argument constructor sets id, name and icon but
 * leaves groupType at 0, so marking a change with 111 takes a separate setGroupType call.
 */
package com.zalladex.nayun.main.entity;

/**
 * A device group of the user (iot-service/user/device/group/list). Also posted on the LiveDataBus
 * "group_apart" channel, where groupType 111 marks a change.
 */
public class MyGroup {
    private String groupId;
    private String groupName;
    private String groupIcon;
    private int groupType;

    public MyGroup() {
    }

    public MyGroup(String groupId, String groupName, String groupIcon) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
