/*
 * Read-only pair of a category code and name, as returned by the major device category list; there
 * are no setters.
 */
package com.zalladex.nayun.main.entity;

/**
 * A major device category (iot-service/device/basic/getMajorCatatoryList).
 */
public class DeviceCategory {
    private String categoryCode;
    private String categoryName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
