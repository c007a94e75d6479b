/*
 * Holds only a Long key, left null by the no-argument constructor and otherwise holding whatever
 * the constructor or setId last stored.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_PERSONAL_DATA_INFO".
 */
public class TabPersonalDataInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabPersonalDataInfo() {
    }

    public TabPersonalDataInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
