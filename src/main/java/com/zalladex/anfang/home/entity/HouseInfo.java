package com.zalladex.anfang.home.entity;

/**
 * A house of the user as the entrance-guard screens read it (estate-frontend/users/my/houseList).
 */
public class HouseInfo {
    private String buildName;

    public String getBuildName() {
        return buildName;
    }
}
