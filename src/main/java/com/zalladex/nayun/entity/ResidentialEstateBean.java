/*
 * Serializable holder for one residential estate: id, name, city name and a first letter. All four
 * are strings with plain getters and setters, so nothing here derives firstLetter from name or
 * checks that they agree.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 小区
 */
public class ResidentialEstateBean implements Serializable {
    private String id;
    private String name;
    private String cityName;
    private String firstLetter;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
