/*
 * Plain holder for one looked-up user. Every id is a boxed Integer with no setter, so a value
 * never filled in reads as null, not 0.
 */
package com.galdarix.duodu.entity;

/**
 * A DoorDu user found by phone (open_api/a_u_a/list/v1).
 */
public class UserInfoBean {
    private Integer userId;
    private Integer cardId;
    private Integer rzzt;
    private Integer depId;
    private Integer roomNumberId;

    public Integer getUserId() {
        return userId;
    }

    public Integer getCardId() {
        return cardId;
    }

    public Integer getRzzt() {
        return rzzt;
    }

    public Integer getDepId() {
        return depId;
    }

    public Integer getRoomNumberId() {
        return roomNumberId;
    }
}
