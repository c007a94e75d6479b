/*
 * Read-only holder for the signed-in user's profile, all strings with getters and no setters.
 */
package com.galdarix.haikehui.entity.mine;

/**
 * The signed-in user's profile; gender is MALE, FEMALE or UNKNOWN.
 */
public class UserInfoBean {
    private String avatar;
    private String nickName;
    private String name;
    /**
     * Held as text rather than an enum, so compare it with String.equals; it is null when never
     * filled.
     */
    private String gender;
    /**
     * The birthday stays text; nothing here parses it.
     */
    private String birthday;
    private String phone;
    private String idNo;
    private String nation;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getNation() {
        return nation;
    }
}
