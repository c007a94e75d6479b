package com.galdarix.duodu.entity;

/**
 * A user registered on DoorDu by the app (open_api/u_o_c/userRegistThird/v1).
 */
public class UserRegisterBean {
    private String userId;
    private String cardId;

    public String getUserId() {
        return userId;
    }

    public String getCardId() {
        return cardId;
    }
}
