/*
 * Holds one record of a nullable Long key, userName, an int has_favorite and a String status, set
 * by the four-argument constructor or the setters and returned as stored.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_MY_FAVORITE_STATUS_INFO".
 */
public class TabMyFavoriteStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String userName;
    /**
     * Stored as an int, so any value is kept, while status next to it is text; the class does not
     * relate the two, and each setter changes only its own field.
     */
    private int has_favorite;
    private String status;

    public TabMyFavoriteStatusInfo() {
    }

    public TabMyFavoriteStatusInfo(Long id, String userName, int has_favorite, String status) {
        this.id = id;
        this.userName = userName;
        this.has_favorite = has_favorite;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getHas_favorite() {
        return has_favorite;
    }

    public void setHas_favorite(int has_favorite) {
        this.has_favorite = has_favorite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
