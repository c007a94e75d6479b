package com.zalladex.anfang.home.entity;

/**
 * A family member: name and face photo as Base64.
 */
public class UserItem {
    private String userName;
    private String attachBase64;

    public String getUserName() {
        return userName;
    }

    public String getAttachBase64() {
        return attachBase64;
    }
}
