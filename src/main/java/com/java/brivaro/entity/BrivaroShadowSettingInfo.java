/*
 * Holds a set of device settings as eleven text fields, each with a plain setter and getter that
 * store and return the value unchanged. Every value is a String, including those named for
 * volumes, times and counts. No parsing or range check happens here, and unset fields read as
 * null.
 */
package com.java.brivaro.entity;

public class BrivaroShadowSettingInfo {
    private String debug;
    public void setDebug(String debug) {
        this.debug = debug;
    }
    public String getDebug() {
        return this.debug;
    }
    private String format;
    public void setFormat(String format) {
        this.format = format;
    }
    public String getFormat() {
        return this.format;
    }
    /**
     * Accessor names are built from the underscored field name as written, so alm_vol is reached
     * through setAlm_vol and getAlm_vol.
     */
    private String alm_vol;
    public void setAlm_vol(String alm_vol) {
        this.alm_vol = alm_vol;
    }
    public String getAlm_vol() {
        return this.alm_vol;
    }
    private String alm_tone;
    public void setAlm_tone(String alm_tone) {
        this.alm_tone = alm_tone;
    }
    public String getAlm_tone() {
        return this.alm_tone;
    }
    private String sense_time;
    public void setSense_time(String sense_time) {
        this.sense_time = sense_time;
    }
    public String getSense_time() {
        return this.sense_time;
    }
    private String video_time;
    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }
    public String getVideo_time() {
        return this.video_time;
    }
    private String capture_num;
    public void setCapture_num(String capture_num) {
        this.capture_num = capture_num;
    }
    public String getCapture_num() {
        return this.capture_num;
    }
    /**
     * alarm_enable is a String rather than a boolean, and this class does not interpret its value.
     */
    private String alarm_enable;
    public void setAlarm_enable(String alarm_enable) {
        this.alarm_enable = alarm_enable;
    }
    public String getAlarm_enable() {
        return this.alarm_enable;
    }
    private String ringtone_vol;
    public void setRingtone_vol(String ringtone_vol) {
        this.ringtone_vol = ringtone_vol;
    }
    public String getRingtone_vol() {
        return this.ringtone_vol;
    }
    private String daynight_switch;
    public void setDaynight_switch(String daynight_switch) {
        this.daynight_switch = daynight_switch;
    }
    public String getDaynight_switch() {
        return this.daynight_switch;
    }
    private String wifi_save_power;
    public void setWifi_save_power(String wifi_save_power) {
        this.wifi_save_power = wifi_save_power;
    }
    public String getWifi_save_power() {
        return this.wifi_save_power;
    }
}
