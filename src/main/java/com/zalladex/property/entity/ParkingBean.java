/*
 * Mutable holder for one entry of the list that AddParkingModel.getParkingList returns. It is
 * built through the implicit no-arg constructor and filled by setters, and it has the same fields
 * as ParkPropertyBean except that the binding flag is primitive.
 */
package com.zalladex.property.entity;

/**
 * 功能描述：停车位Bean
 */
public class ParkingBean {
    private String id;
    private String parking;
    private String stallCode;
    private String estateId;
    private String estate;
    private String city;
    /**
     * A primitive boolean defaults to false, so an entry that is never set reads as false and can
     * never be null.
     */
    private boolean isBinding;


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getParking() {
        return parking;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getEstate() {
        return estate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setIsBinding(boolean isBinding) {
        this.isBinding = isBinding;
    }

    /**
     * These accessors keep the is prefix (getIsBinding and setIsBinding), unlike
     * ParkPropertyBean's getBinding and setBinding.
     */
    public boolean getIsBinding() {
        return isBinding;
    }
}
