/*
 * Contains a single nullable Long key, serializable with a fixed serialVersionUID, written by a
 * constructor or setId and read by getId.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_INTEGRAL_LOG_INFO".
 */
public class TabIntegralLogInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabIntegralLogInfo() {
    }

    public TabIntegralLogInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
