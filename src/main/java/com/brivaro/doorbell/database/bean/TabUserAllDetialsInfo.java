/*
 * Holds one row of TAB_USER_ALL_DETIALS_INFO as a Serializable bean with a single nullable Long id
 * column, set by constructor or setter and returned unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_USER_ALL_DETIALS_INFO".
 */
public class TabUserAllDetialsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabUserAllDetialsInfo() {
    }

    public TabUserAllDetialsInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
