/*
 * A car record of id, plate number and name. It has getters only, so none of its fields can be set
 * through its methods.
 */
package com.zalladex.property.entity;

/**
 * 功能描述：车辆Bean
 */
public class CarProperty {
    private String id;
    private String carNumber;//车牌号
    private String carName;//车辆名称

    public String getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarName() {
        return carName;
    }
}
