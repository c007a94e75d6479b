/*
 * Carries the seven values of one entry in the list that MyParkingModel.getParkingList returns,
 * set once through a single all-arguments constructor and then read or changed through plain
 * getters and setters. Nothing here checks or converts a value.
 */
package com.zalladex.property.entity;

public class ParkPropertyBean {
    private String city;
    private String estateId;
    private String id;
    /**
     * Boxed Boolean, so unlike ParkingBean's primitive flag it can hold null as well as true and
     * false. Unboxing getBinding() into a boolean throws NullPointerException when it is null.
     */
    private Boolean isBinding;
    private String parking;
    private String stallCode;
    private String estate;

    /**
     * This is the only constructor, so every instance needs all seven values in this exact order.
     * Six of the parameters are Strings, so swapping two of them, for example estateId and id,
     * still compiles. There is no no-arg constructor.
     */
    public ParkPropertyBean(String city, String estateId, String id, Boolean isBinding, String parking, String stallCode, String estate) {
        this.city = city;
        this.estateId = estateId;
        this.id = id;
        this.isBinding = isBinding;
        this.parking = parking;
        this.stallCode = stallCode;
        this.estate = estate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessors drop the is prefix, so the bean-style property name is binding, not isBinding.
     */
    public Boolean getBinding() {
        return isBinding;
    }

    public void setBinding(Boolean binding) {
        isBinding = binding;
    }

    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }
}
