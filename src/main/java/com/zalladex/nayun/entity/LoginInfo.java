/*
 * Serializable record of a logged-in user: the user id, which is LoginInfoDao's primary key, and
 * the list of estates the user may enter. The DAO stores that list as one text column through
 * EstateWebListConverter.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户：用户 id 与其可进入的小区列表（列表以 JSON 存一列）。
 */
public class LoginInfo implements Serializable {
    private String userId;
    private List<EstateWeb> estateWebList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<EstateWeb> getEstateWebList() {
        return estateWebList;
    }

    public void setEstateWebList(List<EstateWeb> estateWebList) {
        this.estateWebList = estateWebList;
    }
}
