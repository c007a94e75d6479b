/*
 * Describes one city by name and first letter, with two lists of ResidentialEstateBean: one for
 * residential estates and one for business estates. The object only stores and returns what it is
 * given and does no checks, so any field can be null.
 */
package com.zalladex.nayun.entity;

import java.util.List;

/**
 * 城市小区
 */
public class CityEstateBean {
    private String cityName;//城市名
    private String firstLetter;//首字母
    private List<ResidentialEstateBean> residentialEstates;//住宅小区
    /**
     * Business estates reuse the ResidentialEstateBean type, so both lists hold the same kind of
     * element.
     */
    private List<ResidentialEstateBean> businessEstates;//商户小区

    /**
     * Arguments follow field order, and both lists are kept by reference rather than copied.
     */
    public CityEstateBean(String cityName, String firstLetter, List<ResidentialEstateBean> residentialEstates, List<ResidentialEstateBean> businessEstates) {
        this.cityName = cityName;
        this.firstLetter = firstLetter;
        this.residentialEstates = residentialEstates;
        this.businessEstates = businessEstates;
    }

    public CityEstateBean() {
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

    public List<ResidentialEstateBean> getResidentialEstates() {
        return residentialEstates;
    }

    public void setResidentialEstates(List<ResidentialEstateBean> residentialEstates) {
        this.residentialEstates = residentialEstates;
    }

    public List<ResidentialEstateBean> getBusinessEstates() {
        return businessEstates;
    }

    public void setBusinessEstates(List<ResidentialEstateBean> businessEstates) {
        this.businessEstates = businessEstates;
    }
}
