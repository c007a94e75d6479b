/*
 * Holds one record of device settings and status for a userName and devId as plain mutable fields,
 * and almost all of them are Strings. Two long fields keep one time for the setting values and a
 * separate time for the status values. Values go in through the 48-argument constructor, or
 * through setters after the empty constructor, and come out through the getters or toString. No
 * method parses, checks or links the values, so each one, null included, is read back exactly as
 * stored.
 */
package com.brivaro.doorbell.database.bean;

/**
 * Does not override equals or hashCode, so two records with the same devId and the same values are
 * still different objects to collections and comparisons.
 */
public class TabS1DevSettingsDetailsInfo {
    /**
     * A Long wrapper, so it stays null until assigned, and toString then prints id=null.
     */
    private Long id;
    private String userName; //记录账号用户名
    /**
     * Stored as given, and nothing here ties devId to userName or checks that a pair is unique.
     */
    private String devId;
    /**
     * A primitive long, so it reads 0 after the empty constructor rather than null, and 0 is what
     * an unset record reports.
     */
    private long  setLastUpdate;  // 记录设置信息更新时间
    /**
     * Kept apart from setLastUpdate, and no method here changes either time when other fields
     * change, so callers must set it themselves.
     */
    private long  stateLastUpdate; // 记录状态信息更新时间

    /**
     * Every setting from here on is a String, so numeric settings keep their text form and callers
     * must parse them. An empty or non-numeric value passes through unchanged.
     */
    private String source_hz;

    private String work_mode;

    private String pir_enable;

    private String camera_mode;

    private String camera_zoom;

    private String pir_ringtone;

    private String camera_effect;

    private String screen_timeout;

    private String pir_sensitivity;       //PIR灵敏度

    private String wallpaper_index;       //壁纸编号

    private String pir_capture_time;

    private String pir_capture_type;

    private String doorbell_ringtone;

    private String screen_brightness;     //亮度调节

    private String pir_ringtone_level;    //音量调节

    /**
     * Counts and times like this one are text, so "10".compareTo("9") is negative, and sorting
     * them as Strings puts 10 before 9.
     */
    private String pir_capture_pic_num;

    private String pir_stay_alarm_time;

    private String doorbell_light_enable;

    private String pir_capture_video_time;

    private String pir_long_record_status;

    private String pir_ringtone_direction;

    private String doorbell_ringtone_level;

    private String mac;

    /**
     * Kept as text, not a boolean, so any String, null included, can be stored, and a caller must
     * decide which values count as present.
     */
    private String is_sdcard;

    private String wifi_ssid;   //wifi_ssid wifi信息

    private String fw_version;  //fw_version 软件版本信息

    private String hw_version;   //hw_version  硬件版本信息

    private String wifi_level;  //wifi_level  wifi信号强度

    private String device_type; //device_type  设备型号

    private String system_time; //system_time 系统时间

    private String network_type;

    private String battery_level;  //battery_level 电池电量

    private String battery_status;  //battery_status 电池充电/放电状态

    private String battery_voltage;  //battery_voltage 电池电压

    private String system_language;   //system_language 系统语言类型

    private String videocall_width;  //videocall_width 视频通话时宽

    private String videocall_height;  //videocall_height 视频通话时高

    /**
     * Each storage size is a separate text value, and nothing here checks that used plus free
     * equals total. A caller must parse each one before comparing, for example "300" plus "700"
     * against a total of "1000".
     */
    private String storage_free_size;  //storage_free_size 内部存储空间可用大小

    private String storage_used_size;  //storage_used_size 内部存储空间已用大小

    private String storage_total_size;  //storage_total_size 内部存储空间总大小

    private String sd_storage_free_size;  //sd_storage_free_size TF卡可用大小

    private String sd_storage_used_size;  //TF卡已用大小

    private String sd_storage_total_size;  //TF卡总大小


    /**
     * Assigns all 48 arguments to their fields in declaration order, without checks. Forty-five
     * parameters are Strings, and setLastUpdate and stateLastUpdate are both long, so two swapped
     * arguments of the same type still compile and only show up when the values are read back or
     * printed.
     */
    public TabS1DevSettingsDetailsInfo(Long id, String userName, String devId, long setLastUpdate, long stateLastUpdate,
                                       String source_hz, String work_mode, String pir_enable, String camera_mode, String camera_zoom,
                                       String pir_ringtone, String camera_effect, String screen_timeout, String pir_sensitivity, String wallpaper_index,
                                       String pir_capture_time, String pir_capture_type, String doorbell_ringtone, String screen_brightness, String pir_ringtone_level,
                                       String pir_capture_pic_num, String pir_stay_alarm_time, String doorbell_light_enable, String pir_capture_video_time,
                                       String pir_long_record_status, String pir_ringtone_direction, String doorbell_ringtone_level, String mac,
                                       String is_sdcard, String wifi_ssid, String fw_version, String hw_version, String wifi_level, String device_type,
                                       String system_time, String network_type, String battery_level, String battery_status, String battery_voltage,
                                       String system_language, String videocall_width, String videocall_height, String storage_free_size,
                                       String storage_used_size, String storage_total_size, String sd_storage_free_size, String sd_storage_used_size,
                                       String sd_storage_total_size) {
        this.id = id;
        this.userName = userName;
        this.devId = devId;
        this.setLastUpdate = setLastUpdate;
        this.stateLastUpdate = stateLastUpdate;
        this.source_hz = source_hz;
        this.work_mode = work_mode;
        this.pir_enable = pir_enable;
        this.camera_mode = camera_mode;
        this.camera_zoom = camera_zoom;
        this.pir_ringtone = pir_ringtone;
        this.camera_effect = camera_effect;
        this.screen_timeout = screen_timeout;
        this.pir_sensitivity = pir_sensitivity;
        this.wallpaper_index = wallpaper_index;
        this.pir_capture_time = pir_capture_time;
        this.pir_capture_type = pir_capture_type;
        this.doorbell_ringtone = doorbell_ringtone;
        this.screen_brightness = screen_brightness;
        this.pir_ringtone_level = pir_ringtone_level;
        this.pir_capture_pic_num = pir_capture_pic_num;
        this.pir_stay_alarm_time = pir_stay_alarm_time;
        this.doorbell_light_enable = doorbell_light_enable;
        this.pir_capture_video_time = pir_capture_video_time;
        this.pir_long_record_status = pir_long_record_status;
        this.pir_ringtone_direction = pir_ringtone_direction;
        this.doorbell_ringtone_level = doorbell_ringtone_level;
        this.mac = mac;
        this.is_sdcard = is_sdcard;
        this.wifi_ssid = wifi_ssid;
        this.fw_version = fw_version;
        this.hw_version = hw_version;
        this.wifi_level = wifi_level;
        this.device_type = device_type;
        this.system_time = system_time;
        this.network_type = network_type;
        this.battery_level = battery_level;
        this.battery_status = battery_status;
        this.battery_voltage = battery_voltage;
        this.system_language = system_language;
        this.videocall_width = videocall_width;
        this.videocall_height = videocall_height;
        this.storage_free_size = storage_free_size;
        this.storage_used_size = storage_used_size;
        this.storage_total_size = storage_total_size;
        this.sd_storage_free_size = sd_storage_free_size;
        this.sd_storage_used_size = sd_storage_used_size;
        this.sd_storage_total_size = sd_storage_total_size;
    }

    /**
     * Leaves id and every String null and both times 0, so the record must be filled through the
     * setters before its values mean anything.
     */
    public TabS1DevSettingsDetailsInfo() {

    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which toString then prints as id=null, and nothing here keeps ids unique.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * Stores the reference as given, and changing devId leaves both update times as they were.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Getter for the setLastUpdate field; the set prefix belongs to the field name and does not
     * mean an action.
     */
    public long getSetLastUpdate() {
        return setLastUpdate;
    }

    /**
     * Setter for setLastUpdate, named setSet because the field name itself starts with set; it
     * stores the value as given.
     */
    public void setSetLastUpdate(long setLastUpdate) {
        this.setLastUpdate = setLastUpdate;
    }

    /**
     * Returns the status time, which is independent of getSetLastUpdate.
     */
    public long getStateLastUpdate() {
        return stateLastUpdate;
    }

    /**
     * Takes any long, including 0 or a negative value, with no check that it is later than the
     * stored time.
     */
    public void setStateLastUpdate(long stateLastUpdate) {
        this.stateLastUpdate = stateLastUpdate;
    }

    public String getSource_hz() {
        return source_hz;
    }

    /**
     * Like every String setter here, replaces the field with the argument, including null or
     * empty, without trimming or checks.
     */
    public void setSource_hz(String source_hz) {
        this.source_hz = source_hz;
    }

    public String getWork_mode() {
        return work_mode;
    }

    public void setWork_mode(String work_mode) {
        this.work_mode = work_mode;
    }

    public String getPir_enable() {
        return pir_enable;
    }

    /**
     * Any String is accepted, so callers that expect a fixed set of values must check them before
     * calling, since nothing here does.
     */
    public void setPir_enable(String pir_enable) {
        this.pir_enable = pir_enable;
    }

    public String getCamera_mode() {
        return camera_mode;
    }

    public void setCamera_mode(String camera_mode) {
        this.camera_mode = camera_mode;
    }

    public String getCamera_zoom() {
        return camera_zoom;
    }

    public void setCamera_zoom(String camera_zoom) {
        this.camera_zoom = camera_zoom;
    }

    /**
     * Written on one line, but reads and writes pir_ringtone just like the other accessors.
     */
    public String getPir_ringtone() { return pir_ringtone; }

    public void setPir_ringtone(String pir_ringtone) { this.pir_ringtone = pir_ringtone; }

    public String getCamera_effect() {
        return camera_effect;
    }

    public void setCamera_effect(String camera_effect) {
        this.camera_effect = camera_effect;
    }

    public String getScreen_timeout() {
        return screen_timeout;
    }

    public void setScreen_timeout(String screen_timeout) {
        this.screen_timeout = screen_timeout;
    }

    public String getPir_sensitivity() {
        return pir_sensitivity;
    }

    public void setPir_sensitivity(String pir_sensitivity) {
        this.pir_sensitivity = pir_sensitivity;
    }

    public String getWallpaper_index() {
        return wallpaper_index;
    }

    public void setWallpaper_index(String wallpaper_index) {
        this.wallpaper_index = wallpaper_index;
    }

    public String getPir_capture_time() {
        return pir_capture_time;
    }

    public void setPir_capture_time(String pir_capture_time) {
        this.pir_capture_time = pir_capture_time;
    }

    public String getPir_capture_type() {
        return pir_capture_type;
    }

    public void setPir_capture_type(String pir_capture_type) {
        this.pir_capture_type = pir_capture_type;
    }

    public String getDoorbell_ringtone() {
        return doorbell_ringtone;
    }

    public void setDoorbell_ringtone(String doorbell_ringtone) {
        this.doorbell_ringtone = doorbell_ringtone;
    }

    public String getScreen_brightness() {
        return screen_brightness;
    }

    public void setScreen_brightness(String screen_brightness) {
        this.screen_brightness = screen_brightness;
    }

    public String getPir_ringtone_level() {
        return pir_ringtone_level;
    }

    public void setPir_ringtone_level(String pir_ringtone_level) {
        this.pir_ringtone_level = pir_ringtone_level;
    }

    public String getPir_capture_pic_num() {
        return pir_capture_pic_num;
    }

    public void setPir_capture_pic_num(String pir_capture_pic_num) {
        this.pir_capture_pic_num = pir_capture_pic_num;
    }

    public String getPir_stay_alarm_time() {
        return pir_stay_alarm_time;
    }

    public void setPir_stay_alarm_time(String pir_stay_alarm_time) {
        this.pir_stay_alarm_time = pir_stay_alarm_time;
    }

    public String getDoorbell_light_enable() {
        return doorbell_light_enable;
    }

    public void setDoorbell_light_enable(String doorbell_light_enable) {
        this.doorbell_light_enable = doorbell_light_enable;
    }

    public String getPir_capture_video_time() {
        return pir_capture_video_time;
    }

    public void setPir_capture_video_time(String pir_capture_video_time) {
        this.pir_capture_video_time = pir_capture_video_time;
    }

    public String getPir_long_record_status() {
        return pir_long_record_status;
    }

    public void setPir_long_record_status(String pir_long_record_status) {
        this.pir_long_record_status = pir_long_record_status;
    }

    public String getPir_ringtone_direction() {
        return pir_ringtone_direction;
    }

    public void setPir_ringtone_direction(String pir_ringtone_direction) {
        this.pir_ringtone_direction = pir_ringtone_direction;
    }

    /**
     * Kept separate from pir_ringtone_level, so setting one leaves the other unchanged.
     */
    public String getDoorbell_ringtone_level() {
        return doorbell_ringtone_level;
    }

    public void setDoorbell_ringtone_level(String doorbell_ringtone_level) {
        this.doorbell_ringtone_level = doorbell_ringtone_level;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Stores the text as given with no format, case or length check, so callers comparing mac
     * strings must normalise both sides.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIs_sdcard() {
        return is_sdcard;
    }

    public void setIs_sdcard(String is_sdcard) {
        this.is_sdcard = is_sdcard;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getFw_version() {
        return fw_version;
    }

    public void setFw_version(String fw_version) {
        this.fw_version = fw_version;
    }

    public String getHw_version() {
        return hw_version;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public String getWifi_level() {
        return wifi_level;
    }

    public void setWifi_level(String wifi_level) {
        this.wifi_level = wifi_level;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * Returned as text and separate from both long update times, and nothing here converts between
     * them.
     */
    public String getSystem_time() {
        return system_time;
    }

    public void setSystem_time(String system_time) {
        this.system_time = system_time;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getBattery_level() {
        return battery_level;
    }

    /**
     * Stores text, so a caller with a number must convert it first; for example,
     * String.valueOf(80) gives "80".
     */
    public void setBattery_level(String battery_level) {
        this.battery_level = battery_level;
    }

    public String getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(String battery_status) {
        this.battery_status = battery_status;
    }

    public String getBattery_voltage() {
        return battery_voltage;
    }

    public void setBattery_voltage(String battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    public String getSystem_language() {
        return system_language;
    }

    public void setSystem_language(String system_language) {
        this.system_language = system_language;
    }

    /**
     * Width and height are separate Strings, so a frame size needs both parsed; for example,
     * "1280" and "720" give 1280 by 720.
     */
    public String getVideocall_width() {
        return videocall_width;
    }

    public void setVideocall_width(String videocall_width) {
        this.videocall_width = videocall_width;
    }

    public String getVideocall_height() {
        return videocall_height;
    }

    public void setVideocall_height(String videocall_height) {
        this.videocall_height = videocall_height;
    }

    /**
     * Returns text, so the result needs parsing before any arithmetic, and it is null on a record
     * built with the empty constructor until set.
     */
    public String getStorage_free_size() {
        return storage_free_size;
    }

    public void setStorage_free_size(String storage_free_size) {
        this.storage_free_size = storage_free_size;
    }

    public String getStorage_used_size() {
        return storage_used_size;
    }

    public void setStorage_used_size(String storage_used_size) {
        this.storage_used_size = storage_used_size;
    }

    public String getStorage_total_size() {
        return storage_total_size;
    }

    public void setStorage_total_size(String storage_total_size) {
        this.storage_total_size = storage_total_size;
    }

    public String getSd_storage_free_size() {
        return sd_storage_free_size;
    }

    /**
     * Stored independently of is_sdcard, so a record can hold sd_storage sizes whatever value
     * is_sdcard holds.
     */
    public void setSd_storage_free_size(String sd_storage_free_size) {
        this.sd_storage_free_size = sd_storage_free_size;
    }

    public String getSd_storage_used_size() {
        return sd_storage_used_size;
    }

    public void setSd_storage_used_size(String sd_storage_used_size) {
        this.sd_storage_used_size = sd_storage_used_size;
    }

    /**
     * Like the other size fields, returns text that stays null on a record built with the empty
     * constructor until its setter is called.
     */
    public String getSd_storage_total_size() {
        return sd_storage_total_size;
    }

    public void setSd_storage_total_size(String sd_storage_total_size) {
        this.sd_storage_total_size = sd_storage_total_size;
    }

    /**
     * Builds one line that lists every field in declaration order. String fields are quoted, while
     * id and the two times are not. For example, a record built with the empty constructor with
     * only devId "d1" set prints id=null, userName='null', devId='d1', setLastUpdate=0,
     * stateLastUpdate=0, and then every unset String as 'null'.
     */
    @Override
    public String toString() {
        return "TabS1DevSettingsDetailsInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", devId='" + devId + '\'' +
                ", setLastUpdate=" + setLastUpdate +
                ", stateLastUpdate=" + stateLastUpdate +
                ", source_hz='" + source_hz + '\'' +
                ", work_mode='" + work_mode + '\'' +
                ", pir_enable='" + pir_enable + '\'' +
                ", camera_mode='" + camera_mode + '\'' +
                ", camera_zoom='" + camera_zoom + '\'' +
                ", pir_ringtone='" + pir_ringtone + '\'' +
                ", camera_effect='" + camera_effect + '\'' +
                ", screen_timeout='" + screen_timeout + '\'' +
                ", pir_sensitivity='" + pir_sensitivity + '\'' +
                ", wallpaper_index='" + wallpaper_index + '\'' +
                ", pir_capture_time='" + pir_capture_time + '\'' +
                ", pir_capture_type='" + pir_capture_type + '\'' +
                ", doorbell_ringtone='" + doorbell_ringtone + '\'' +
                ", screen_brightness='" + screen_brightness + '\'' +
                ", pir_ringtone_level='" + pir_ringtone_level + '\'' +
                ", pir_capture_pic_num='" + pir_capture_pic_num + '\'' +
                ", pir_stay_alarm_time='" + pir_stay_alarm_time + '\'' +
                ", doorbell_light_enable='" + doorbell_light_enable + '\'' +
                ", pir_capture_video_time='" + pir_capture_video_time + '\'' +
                ", pir_long_record_status='" + pir_long_record_status + '\'' +
                ", pir_ringtone_direction='" + pir_ringtone_direction + '\'' +
                ", doorbell_ringtone_level='" + doorbell_ringtone_level + '\'' +
                ", mac='" + mac + '\'' +
                ", is_sdcard='" + is_sdcard + '\'' +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", fw_version='" + fw_version + '\'' +
                ", hw_version='" + hw_version + '\'' +
                ", wifi_level='" + wifi_level + '\'' +
                ", device_type='" + device_type + '\'' +
                ", system_time='" + system_time + '\'' +
                ", network_type='" + network_type + '\'' +
                ", battery_level='" + battery_level + '\'' +
                ", battery_status='" + battery_status + '\'' +
                ", battery_voltage='" + battery_voltage + '\'' +
                ", system_language='" + system_language + '\'' +
                ", videocall_width='" + videocall_width + '\'' +
                ", videocall_height='" + videocall_height + '\'' +
                ", storage_free_size='" + storage_free_size + '\'' +
                ", storage_used_size='" + storage_used_size + '\'' +
                ", storage_total_size='" + storage_total_size + '\'' +
                ", sd_storage_free_size='" + sd_storage_free_size + '\'' +
                ", sd_storage_used_size='" + sd_storage_used_size + '\'' +
                ", sd_storage_total_size='" + sd_storage_total_size + '\'' +
                '}';
    }
}
