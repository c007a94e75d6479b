/*
 * Holds a lone Long key, which may be null; unboxing the result of getId before any key is set
 * throws NullPointerException.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_GET_COMMON_OBJECT_DATA_INFO".
 */
public class TabGetCommonObjectDataInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabGetCommonObjectDataInfo() {
    }

    public TabGetCommonObjectDataInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
