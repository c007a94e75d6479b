package com.zalladex.nayun.main.entity;

/**
 * The mall session token (estate-frontend/mall/auth/token).
 */
public class MallToken {
    private String token;

    public String getToken() {
        return token;
    }
}
