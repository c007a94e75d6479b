/*
 * Carries just a Long key that may be null, set through the one-argument constructor or setId and
 * read back unchanged by getId.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_DEV_VISTOR_INFO".
 */
public class TabDevVistorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabDevVistorInfo() {
    }

    public TabDevVistorInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
