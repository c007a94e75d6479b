package com.zalladex.anfang.home.entity;

/**
 * An entrance-guard door (estate-frontend/users/my/deviceList, departmentType "2").
 */
public class EntranceGuardInfo {
    private String name;
    private String communityName;
    private String buildName;
    private String floorName;
    private String equipmentUID;

    public String getName() {
        return name;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getEquipmentUID() {
        return equipmentUID;
    }
}
