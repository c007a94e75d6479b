package com.zalladex.anfang.home.entity;

import java.util.List;

/**
 * Devices of one type under the type's display name.
 */
public class DeviceItemGroup {
    private String groupName;
    private List<DeviceItem> deviceItemList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<DeviceItem> getDeviceItemList() {
        return deviceItemList;
    }

    public void setDeviceItemList(List<DeviceItem> deviceItemList) {
        this.deviceItemList = deviceItemList;
    }
}
