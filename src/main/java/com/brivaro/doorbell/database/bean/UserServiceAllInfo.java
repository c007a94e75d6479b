/*
 * Holds one row of USER_SERVICE_ALL_INFO as a Serializable bean whose only column is a nullable
 * Long id, set by constructor or setter and returned unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "USER_SERVICE_ALL_INFO".
 */
public class UserServiceAllInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public UserServiceAllInfo() {
    }

    public UserServiceAllInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
