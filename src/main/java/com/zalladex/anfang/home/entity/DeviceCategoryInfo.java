/*
 * Mutable holder pairing a second-level category name with its list of DeviceProductInfo entries,
 * read and written through plain getters and setters.
 */
package com.zalladex.anfang.home.entity;

import com.zalladex.nayun.entity.DeviceProductInfo;

import java.util.List;

public class DeviceCategoryInfo {

    private String categorySecondName;

    /**
     * Both fields start null until set; the getter returns the stored list itself, so changes a
     * caller makes to it show in this object.
     */
    private List<DeviceProductInfo> productDetailDtoList;

    public String getCategorySecondName() {
        return categorySecondName;
    }

    public void setCategorySecondName(String categorySecondName) {
        this.categorySecondName = categorySecondName;
    }


    public List<DeviceProductInfo> getProductDetailDtoList() {
        return productDetailDtoList;
    }

    public void setProductDetailDtoList(List<DeviceProductInfo> productDetailDtoList) {
        this.productDetailDtoList = productDetailDtoList;
    }


}
