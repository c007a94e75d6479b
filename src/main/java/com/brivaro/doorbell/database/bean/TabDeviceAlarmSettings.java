/*
 * Keeps one settings record: a nullable Long key, five String values and ten int values. The
 * sixteen-argument constructor or the setters fill them, and the getters return them unchanged.
 * Nothing is parsed or range-checked here, so a String such as sense_time is stored exactly as
 * given, and any int passes through.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_DEVICE_ALARM_SETTINGS".
 */
public class TabDeviceAlarmSettings implements Serializable {
    /**
     * Fixed at 1L so that Java serialization still reads earlier instances after fields are added,
     * giving new fields their defaults; a different value makes those instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bid;
    private int alarm_enable;
    /**
     * sense_time, sense_sensitivity, ringtone and volume are held as Strings while ringtone_v and
     * the other settings are ints; this class converts nothing, so any numeric use of the four
     * String settings needs parsing outside it.
     */
    private String sense_time;
    private String sense_sensitivity;
    private String ringtone;
    private String volume;
    /**
     * All ten int fields default to 0 when the empty constructor is used, so a 0 read back can
     * mean either a stored 0 or a field never set.
     */
    private int continuousCapture;
    private int daynight_switch;
    private int debug;
    private int long_record;
    private int pirMode;
    private int ringtone_v;
    private int stay_time;
    private int video_time;
    private int wifi_save_power;

    public TabDeviceAlarmSettings() {
    }

    /**
     * Arguments are positional: after bid come alarm_enable, then four Strings, then ten ints in
     * field order. Because the ten ints share a type, a call that swaps two of them, for example
     * stay_time and video_time, still compiles and silently stores each in the other's field.
     */
    public TabDeviceAlarmSettings(Long id, String bid, int alarm_enable, String sense_time, String sense_sensitivity, String ringtone, String volume, int continuousCapture, int daynight_switch, int debug, int long_record, int pirMode, int ringtone_v, int stay_time, int video_time, int wifi_save_power) {
        this.id = id;
        this.bid = bid;
        this.alarm_enable = alarm_enable;
        this.sense_time = sense_time;
        this.sense_sensitivity = sense_sensitivity;
        this.ringtone = ringtone;
        this.volume = volume;
        this.continuousCapture = continuousCapture;
        this.daynight_switch = daynight_switch;
        this.debug = debug;
        this.long_record = long_record;
        this.pirMode = pirMode;
        this.ringtone_v = ringtone_v;
        this.stay_time = stay_time;
        this.video_time = video_time;
        this.wifi_save_power = wifi_save_power;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getAlarm_enable() {
        return alarm_enable;
    }

    public void setAlarm_enable(int alarm_enable) {
        this.alarm_enable = alarm_enable;
    }

    public String getSense_time() {
        return sense_time;
    }

    public void setSense_time(String sense_time) {
        this.sense_time = sense_time;
    }

    public String getSense_sensitivity() {
        return sense_sensitivity;
    }

    public void setSense_sensitivity(String sense_sensitivity) {
        this.sense_sensitivity = sense_sensitivity;
    }

    public String getRingtone() {
        return ringtone;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getContinuousCapture() {
        return continuousCapture;
    }

    public void setContinuousCapture(int continuousCapture) {
        this.continuousCapture = continuousCapture;
    }

    public int getDaynight_switch() {
        return daynight_switch;
    }

    public void setDaynight_switch(int daynight_switch) {
        this.daynight_switch = daynight_switch;
    }

    public int getDebug() {
        return debug;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public int getLong_record() {
        return long_record;
    }

    public void setLong_record(int long_record) {
        this.long_record = long_record;
    }

    public int getPirMode() {
        return pirMode;
    }

    public void setPirMode(int pirMode) {
        this.pirMode = pirMode;
    }

    public int getRingtone_v() {
        return ringtone_v;
    }

    public void setRingtone_v(int ringtone_v) {
        this.ringtone_v = ringtone_v;
    }

    public int getStay_time() {
        return stay_time;
    }

    public void setStay_time(int stay_time) {
        this.stay_time = stay_time;
    }

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public int getWifi_save_power() {
        return wifi_save_power;
    }

    public void setWifi_save_power(int wifi_save_power) {
        this.wifi_save_power = wifi_save_power;
    }
}
