package com.zalladex.anfang.home.entity;

/**
 * One intercom device of the estate (estate-frontend/users/my/deviceList). equipmentType "1" is an
 * indoor unit, "2" a building door unit, "3" a management unit.
 */
public class DeviceItem {
    private String name;
    private String equipmentType;

    public String getName() {
        return name;
    }

    public String getEquipmentType() {
        return equipmentType;
    }
}
