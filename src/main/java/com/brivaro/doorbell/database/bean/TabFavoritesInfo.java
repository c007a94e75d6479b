/*
 * Keeps only a nullable Long key; as it is boxed, getId returns null until a key is given by
 * constructor or setter.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_FAVORITES_INFO".
 */
public class TabFavoritesInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabFavoritesInfo() {
    }

    public TabFavoritesInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
