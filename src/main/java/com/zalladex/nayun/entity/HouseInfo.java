/*
 * Serializable node of the house hierarchy, holding an id, a name and a boxed Boolean bottom flag.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 房屋层级节点（楼栋/单元/房号），bottom 为最末一级
 */
public class HouseInfo implements Serializable {
    private String id;
    private String name;
    /**
     * Boxed, so it can be null as well as true or false; unboxing a missing value throws
     * NullPointerException.
     */
    private Boolean bottom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getBottom() {
        return bottom;
    }

    public void setBottom(Boolean bottom) {
        this.bottom = bottom;
    }
}
