/*
 * Holds a device state snapshot as seventeen String fields, with plain setters and getters and no
 * other logic. Values that look numeric or boolean are kept as text, so a caller must parse them
 * before comparing or calculating, and unset fields read as null.
 */
package com.java.brivaro.entity;

public class BrivaroShadowState {
    /**
     * The getter and setter capitalise only the leading letter, giving getH265 and setH265.
     */
    private String h265;
    public void setH265(String h265) {
        this.h265 = h265;
    }
    public String getH265() {
        return this.h265;
    }
    private String call_rtc;
    public void setCall_rtc(String call_rtc) {
        this.call_rtc = call_rtc;
    }
    public String getCall_rtc() {
        return this.call_rtc;
    }
    private String doubletalk;
    public void setDoubletalk(String doubletalk) {
        this.doubletalk = doubletalk;
    }
    public String getDoubletalk() {
        return this.doubletalk;
    }
    /**
     * Hardware and software versions are separate strings, and nothing here compares or orders
     * versions.
     */
    private String hw_version;
    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }
    public String getHw_version() {
        return this.hw_version;
    }
    private String lock_state;
    public void setLock_state(String lock_state) {
        this.lock_state = lock_state;
    }
    public String getLock_state() {
        return this.lock_state;
    }
    private String sw_version;
    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }
    public String getSw_version() {
        return this.sw_version;
    }
    /**
     * wifi_level, battery_level and lock_battery_level are all Strings, and no range is enforced
     * when they are set.
     */
    private String wifi_level;
    public void setWifi_level(String wifi_level) {
        this.wifi_level = wifi_level;
    }
    public String getWifi_level() {
        return this.wifi_level;
    }
    private String device_type;
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
    public String getDevice_type() {
        return this.device_type;
    }
    private String wifi_config;
    public void setWifi_config(String wifi_config) {
        this.wifi_config = wifi_config;
    }
    public String getWifi_config() {
        return this.wifi_config;
    }
    private String aiot_support;
    public void setAiot_support(String aiot_support) {
        this.aiot_support = aiot_support;
    }
    public String getAiot_support() {
        return this.aiot_support;
    }
    private String battery_level;
    public void setBattery_level(String battery_level) {
        this.battery_level = battery_level;
    }
    public String getBattery_level() {
        return this.battery_level;
    }
    /**
     * back_bolt_state and main_bolt_state are stored apart from lock_state, and the class ties
     * none of the three together.
     */
    private String back_bolt_state;
    public void setBack_bolt_state(String back_bolt_state) {
        this.back_bolt_state = back_bolt_state;
    }
    public String getBack_bolt_state() {
        return this.back_bolt_state;
    }
    private String main_bolt_state;
    public void setMain_bolt_state(String main_bolt_state) {
        this.main_bolt_state = main_bolt_state;
    }
    public String getMain_bolt_state() {
        return this.main_bolt_state;
    }
    /**
     * Width and height are separate strings, so code that needs a size must parse both and handle
     * a null in either one.
     */
    private String videocall_width;
    public void setVideocall_width(String videocall_width) {
        this.videocall_width = videocall_width;
    }
    public String getVideocall_width() {
        return this.videocall_width;
    }
    private String videocall_height;
    public void setVideocall_height(String videocall_height) {
        this.videocall_height = videocall_height;
    }
    public String getVideocall_height() {
        return this.videocall_height;
    }
    private String lock_battery_level;
    public void setLock_battery_level(String lock_battery_level) {
        this.lock_battery_level = lock_battery_level;
    }
    public String getLock_battery_level() {
        return this.lock_battery_level;
    }
    private String support_answer_tone;
    public void setSupport_answer_tone(String support_answer_tone) {
        this.support_answer_tone = support_answer_tone;
    }
    public String getSupport_answer_tone() {
        return this.support_answer_tone;
    }
}
