/*
 * A plain holder with getters and setters for a member's id, name, phone and avatar; every field
 * stays null until it is set.
 */
package com.java.brivaro.entity;

/**
 * A member a lock is shared with.
 */
public class Sbshareuser {
    /**
     * The id is kept as a String, and no check or conversion is done on it.
     */
    private String id;
    private String name;
    private String phone;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
