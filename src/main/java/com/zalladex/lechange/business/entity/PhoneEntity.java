package com.zalladex.lechange.business.entity;

/**
 * The phone bound to the camera cloud without SMS (iot-service/api/imoulife/userBindNoSms).
 */
public class PhoneEntity {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
