/*
 * Holds one second-level category name and the product entries listed under it. Both values are
 * read and written only through plain getters and setters, and the list is kept by reference
 * exactly as set, null included.
 */
package com.zalladex.nayun.main.entity;

import com.zalladex.nayun.entity.DeviceProductInfo;

import java.util.List;

public class DeviceCategoryInfo {

    private String categorySecondName;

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
