/*
 * Read-only holder for one member of the steward team. It is Serializable, so instances can go
 * through Java object serialization.
 */
package com.galdarix.haikehui.entity.home;

import java.io.Serializable;

/**
 * One member of the steward team; evaluationType TRUE means this month's rating is still open.
 */
public class MyHouseKeeperBean implements Serializable {
    private String stewardId;
    private String name;
    private String avetar;
    private String roleName;
    private String phone;
    /**
     * percentage and countsfaction are boxed and may be null.
     */
    private Double percentage;
    private Integer countsfaction;
    /**
     * Boxed, so it can be null as well as TRUE or FALSE; Boolean.TRUE.equals(value) treats null as
     * not open.
     */
    private Boolean evaluationType;

    public String getStewardId() {
        return stewardId;
    }

    public String getName() {
        return name;
    }

    public String getAvetar() {
        return avetar;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPhone() {
        return phone;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Integer getCountsfaction() {
        return countsfaction;
    }

    public Boolean getEvaluationType() {
        return evaluationType;
    }
}
