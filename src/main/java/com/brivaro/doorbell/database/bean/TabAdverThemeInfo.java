/*
 * Holds a single nullable Long key and nothing else; the no-argument constructor leaves it null,
 * while the one-argument constructor or setId sets it.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_ADVER_THEME_INFO".
 */
public class TabAdverThemeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public TabAdverThemeInfo() {
    }

    public TabAdverThemeInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
