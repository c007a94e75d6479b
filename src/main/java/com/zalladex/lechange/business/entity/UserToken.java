package com.zalladex.lechange.business.entity;

/**
 * The LeChange (Imou) user token of the signed-in phone (iot-service/api/imoulife/userToken).
 */
public class UserToken {
    private String userToken;

    public String getUserToken() {
        return userToken;
    }
}
