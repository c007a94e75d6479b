/*
 * Plain record of one door holding its identifiers, door_name, room_full_name and door_sip_no, all
 * Strings. It is built empty and filled through setters.
 */
package com.zalladex.nayun.entity;

public class DoorInfo {

    /**
     * Fields keep snake_case names, and the accessors repeat them, as in getDoor_id and
     * setDoor_id.
     */
    private String door_id;
    private String door_name;
    private String unit_id;
    /**
     * Each id is kept as a String, so leading zeros or non-numeric ids pass through unchanged.
     */
    private String room_number_id;
    private String dep_id;
    private String room_full_name;
    private String door_sip_no;

    public String getDoor_id() {
        return door_id;
    }

    public void setDoor_id(String door_id) {
        this.door_id = door_id;
    }

    public String getDoor_name() {
        return door_name;
    }

    public void setDoor_name(String door_name) {
        this.door_name = door_name;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getRoom_number_id() {
        return room_number_id;
    }

    public void setRoom_number_id(String room_number_id) {
        this.room_number_id = room_number_id;
    }

    public String getDep_id() {
        return dep_id;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public String getRoom_full_name() {
        return room_full_name;
    }

    public void setRoom_full_name(String room_full_name) {
        this.room_full_name = room_full_name;
    }

    public String getDoor_sip_no() {
        return door_sip_no;
    }

    /**
     * Setters accept null and empty values alike; nothing here checks them.
     */
    public void setDoor_sip_no(String door_sip_no) {
        this.door_sip_no = door_sip_no;
    }
}
