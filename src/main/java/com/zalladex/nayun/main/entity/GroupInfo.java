/*
 * Read-only group entry with its id, name, icon and devices. It has only getters, and deviceList
 * may be null when nothing filled it.
 */
package com.zalladex.nayun.main.entity;

import com.zalladex.nayun.entity.DeviceInfo;

import java.util.List;

/**
 * A group with its devices (iot-service/user/device/group/device/list).
 */
public class GroupInfo {
    private String groupId;
    private String groupName;
    private String groupIcon;
    private List<DeviceInfo> deviceList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public List<DeviceInfo> getDeviceList() {
        return deviceList;
    }
}
