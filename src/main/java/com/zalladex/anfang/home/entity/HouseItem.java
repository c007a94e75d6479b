package com.zalladex.anfang.home.entity;

import java.util.List;

/**
 * A house of the user with its family members (estate-frontend/users/my/houseList and
 * users/my/FamilyMembers).
 */
public class HouseItem {
    private String buildId;
    private String houseFullName;
    private int familyNumber;
    private List<UserItem> userList;

    public String getBuildId() {
        return buildId;
    }

    public String getHouseFullName() {
        return houseFullName;
    }

    public int getFamilyNumber() {
        return familyNumber;
    }

    public List<UserItem> getUserList() {
        return userList;
    }
}
