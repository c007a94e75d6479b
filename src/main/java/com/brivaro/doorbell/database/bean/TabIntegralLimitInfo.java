/*
 * Stores one boxed Long key and no other data; both constructors and setId write only this field,
 * which getId returns as stored.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_INTEGRAL_LIMIT_INFO".
 */
public class TabIntegralLimitInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabIntegralLimitInfo() {
    }

    public TabIntegralLimitInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
