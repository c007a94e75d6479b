package com.zalladex.fushian.entity;

/**
 * Aliyun IoT auth code for the signed-in user (iot-service/api/alibaba/authCode).
 */
public class AuthCode {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
