/*
 * Holds one first-letter group of CityEstateBean entries, built through the two-argument
 * constructor or the empty one plus setters. The list reference is stored and returned as given,
 * so changes made through it show up here.
 */
package com.zalladex.nayun.entity;

import java.util.List;

/**
 * 城市类别
 */
public class CityCategoryBean {
    private String firstLetter;
    private List<CityEstateBean> cityEstates;

    public CityCategoryBean(String firstLetter, List<CityEstateBean> cityEstates) {
        this.firstLetter = firstLetter;
        this.cityEstates = cityEstates;
    }

    public CityCategoryBean() {
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<CityEstateBean> getCityEstates() {
        return cityEstates;
    }

    public void setCityEstates(List<CityEstateBean> cityEstates) {
        this.cityEstates = cityEstates;
    }
}
