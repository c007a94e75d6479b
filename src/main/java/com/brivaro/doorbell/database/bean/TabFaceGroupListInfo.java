/*
 * Wraps one boxed Long key, null after the empty constructor, with a getter and setter that store
 * and return it unchanged.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_FACE_GROUP_LIST_INFO".
 */
public class TabFaceGroupListInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabFaceGroupListInfo() {
    }

    public TabFaceGroupListInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
