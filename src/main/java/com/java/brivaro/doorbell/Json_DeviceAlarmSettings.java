/*
 * Turns JSON payloads for a doorbell device into database rows, written through the singleton
 * services S1DevSettingsDetailsInfoService and DeviceAlarmSettingsService. setS1DevSettingsInfo
 * sends a payload either to the settings path or to the state path. Both paths look up one
 * TabS1DevSettingsDetailsInfo row by user name and device id, then update it if found or insert a
 * new one. updateDevSettingsInfo does the same upsert on TabDeviceAlarmSettings keyed by bid, but
 * on update it changes only the fields present in the payload. getDeviceAlarmSettings only builds
 * an unsaved TabDeviceAlarmSettings from a payload and returns it, and no state is kept between
 * calls.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabDeviceAlarmSettings;
import com.brivaro.doorbell.database.bean.TabS1DevSettingsDetailsInfo;
import com.brivaro.doorbell.database.service.DeviceAlarmSettingsService;
import com.brivaro.doorbell.database.service.S1DevSettingsDetailsInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;

import org.json.JSONObject;

/**
 * Holds only static methods and one constant, so every call works purely from its arguments and
 * the rows the services return.
 */
public class Json_DeviceAlarmSettings {
    @SuppressWarnings("unused")
    private static final String TAG = "Json_DeviceAlarmSettings";

    /**
     * With set_state true, writes the settings group and its setLastUpdate timestamp; with false,
     * writes the device state group and its stateLastUpdate timestamp. Both groups live in the
     * same row for the mApiId and bid pair. On an existing row each path sets only its own group,
     * so the other group keeps the values read from the row.
     */
    public static void setS1DevSettingsInfo(JSONObject jsonObject, String mApiId, String bid, long last_time, boolean set_state){
        if (set_state)
            updateS1DevSettingsInfo(jsonObject,mApiId,bid,last_time);
        else
            updateS1DevStateInfo(jsonObject,mApiId,bid,last_time);
    }

    /**
     * Reads 21 state keys, each starting from a default, then upserts them into the row for mApiId
     * and bid stamped with last_time.
     */
    private static void updateS1DevStateInfo(JSONObject jsonObject, String mApiId, String bid, long last_time){
        // Each local starts at a default and is replaced only when the payload holds the key with
        // a non-null value. JSONObject.isNull is true both for a missing key and for an explicit
        // JSON null, so either case keeps the default. The row is then written with every one of
        // these values, so a payload without battery_level stores "50" even over an existing row
        // that held another level.
        String Mac = "e0d31a...";
        String Is_sdcard = "0";
        String Wifi_ssid = "wifi_ssid";
        String Fw_version = "1.00.01";
        String Hw_version = "1.00.01";
        String Wifi_level = "1";
        String Device_type = "34";
        String System_time = "0";
        String Network_type = "1";
        String Battery_level = "50";
        String Battery_status = "4";
        String Battery_voltage = "0";
        String System_language = "zh_CN";
        String Videocall_width = "1280";
        String Videocall_height = "720";
        String Storage_free_size = "0";
        String Storage_used_size = "0";
        String Storage_total_size = "0";
        String Sd_storage_free_size = "0";
        String Sd_storage_used_size = "0";
        String Sd_storage_total_size = "0";

        if (!jsonObject.isNull("mac")) {

            Mac = jsonObject.optString("mac", "e0d31a...");

        }

        if (!jsonObject.isNull("is_sdcard")) {

            Is_sdcard = jsonObject.optString("is_sdcard", "0");

        }

        if (!jsonObject.isNull("wifi_ssid")) {

            Wifi_ssid = jsonObject.optString("wifi_ssid", "wifi");

        }

        if (!jsonObject.isNull("fw_version")) {

            Fw_version = jsonObject.optString("fw_version", "1.00.01");

        }

        if (!jsonObject.isNull("hw_version")) {

            Hw_version = jsonObject.optString("hw_version", "1.00.01");

        }

        if (!jsonObject.isNull("wifi_level")) {

            Wifi_level = jsonObject.optString("wifi_level", "1");

        }

        if (!jsonObject.isNull("device_type")) {

            Device_type = jsonObject.optString("device_type", "34");

        }

        if (!jsonObject.isNull("system_time")) {

            System_time = jsonObject.optString("system_time", "0");

        }

        if (!jsonObject.isNull("network_type")) {

            Network_type = jsonObject.optString("network_type", "1");

        }

        if (!jsonObject.isNull("battery_level")) {

            // optString turns a non-string JSON value into text, so a payload of
            // {"battery_level":80} is stored as "80".
            Battery_level = jsonObject.optString("battery_level", "50");

        }

        if (!jsonObject.isNull("battery_status")) {

            Battery_status = jsonObject.optString("battery_status", "4");

        }

        if (!jsonObject.isNull("battery_voltage")) {

            Battery_voltage = jsonObject.optString("battery_voltage", "0");

        }

        if (!jsonObject.isNull("system_language")) {

            System_language = jsonObject.optString("system_language", "zh_CN");

        }

        if (!jsonObject.isNull("videocall_width")) {

            Videocall_width = jsonObject.optString("videocall_width", "1280");

        }

        if (!jsonObject.isNull("videocall_height")) {

            Videocall_height = jsonObject.optString("videocall_height", "720");

        }

        if (!jsonObject.isNull("storage_free_size")) {

            Storage_free_size = jsonObject.optString("storage_free_size", "0");

        }

        if (!jsonObject.isNull("storage_used_size")) {

            Storage_used_size = jsonObject.optString("storage_used_size", "0");

        }

        if (!jsonObject.isNull("storage_total_size")) {

            Storage_total_size = jsonObject.optString("storage_total_size", "0");

        }

        if (!jsonObject.isNull("sd_storage_free_size")) {

            Sd_storage_free_size = jsonObject.optString("sd_storage_free_size", "0");

        }

        if (!jsonObject.isNull("sd_storage_used_size")) {

            Sd_storage_used_size = jsonObject.optString("sd_storage_used_size", "0");

        }

        if (!jsonObject.isNull("sd_storage_total_size")) {

            Sd_storage_total_size = jsonObject.optString("sd_storage_total_size", "0");

        }

        // The lookup by mApiId and bid chooses the branch: a found row is updated in place, and an
        // empty result leads to a new row.
        TabS1DevSettingsDetailsInfo devDetailsInfo = S1DevSettingsDetailsInfoService.getInstance().queryByUserNameDevId(mApiId,bid);
            // ObjIsEmptyUtils decides whether the query result counts as a row. The two branches
            // call the same list of setters, so a new state key has to be added to both.
            if (!ObjIsEmptyUtils.isEmpty(devDetailsInfo)) {
            devDetailsInfo.setId(devDetailsInfo.getId());
            devDetailsInfo.setUserName(mApiId);
            devDetailsInfo.setDevId(bid);
            // Only stateLastUpdate is stamped here; setLastUpdate belongs to the settings path and
            // keeps the value read from the row.
            devDetailsInfo.setStateLastUpdate(last_time);
            devDetailsInfo.setMac(Mac);
            devDetailsInfo.setIs_sdcard(Is_sdcard);
            devDetailsInfo.setWifi_ssid(Wifi_ssid);
            devDetailsInfo.setFw_version(Fw_version);
            devDetailsInfo.setHw_version(Hw_version);
            devDetailsInfo.setWifi_level(Wifi_level);
            devDetailsInfo.setDevice_type(Device_type);
            devDetailsInfo.setSystem_time(System_time);
            devDetailsInfo.setNetwork_type(Network_type);
            devDetailsInfo.setBattery_level(Battery_level);
            devDetailsInfo.setBattery_status(Battery_status);
            devDetailsInfo.setBattery_voltage(Battery_voltage);
            devDetailsInfo.setSystem_language(System_language);
            devDetailsInfo.setVideocall_width(Videocall_width);
            devDetailsInfo.setVideocall_height(Videocall_height);
            devDetailsInfo.setStorage_free_size(Storage_free_size);
            devDetailsInfo.setStorage_used_size(Storage_used_size);
            devDetailsInfo.setStorage_total_size(Storage_total_size);
            devDetailsInfo.setSd_storage_free_size(Sd_storage_free_size);
            devDetailsInfo.setSd_storage_used_size(Sd_storage_used_size);
            devDetailsInfo.setSd_storage_total_size(Sd_storage_total_size);
            S1DevSettingsDetailsInfoService.getInstance().updateDevDetailsInfo(devDetailsInfo);
        } else {
            // A new row gets only the user name, device id, state timestamp and state fields; the
            // settings columns stay as the new object holds them until a settings payload arrives.
            devDetailsInfo = new TabS1DevSettingsDetailsInfo();
            devDetailsInfo.setUserName(mApiId);
            devDetailsInfo.setDevId(bid);
            devDetailsInfo.setStateLastUpdate(last_time);
            devDetailsInfo.setMac(Mac);
            devDetailsInfo.setIs_sdcard(Is_sdcard);
            devDetailsInfo.setWifi_ssid(Wifi_ssid);
            devDetailsInfo.setFw_version(Fw_version);
            devDetailsInfo.setHw_version(Hw_version);
            devDetailsInfo.setWifi_level(Wifi_level);
            devDetailsInfo.setDevice_type(Device_type);
            devDetailsInfo.setSystem_time(System_time);
            devDetailsInfo.setNetwork_type(Network_type);
            devDetailsInfo.setBattery_level(Battery_level);
            devDetailsInfo.setBattery_status(Battery_status);
            devDetailsInfo.setBattery_voltage(Battery_voltage);
            devDetailsInfo.setSystem_language(System_language);
            devDetailsInfo.setVideocall_width(Videocall_width);
            devDetailsInfo.setVideocall_height(Videocall_height);
            devDetailsInfo.setStorage_free_size(Storage_free_size);
            devDetailsInfo.setStorage_used_size(Storage_used_size);
            devDetailsInfo.setStorage_total_size(Storage_total_size);
            devDetailsInfo.setSd_storage_free_size(Sd_storage_free_size);
            devDetailsInfo.setSd_storage_used_size(Sd_storage_used_size);
            devDetailsInfo.setSd_storage_total_size(Sd_storage_total_size);
            // Runs only when the lookup found no row, so this call inserts at most one row.
            S1DevSettingsDetailsInfoService.getInstance().insertDevDetailsInfo(devDetailsInfo);
        }
    }

    /**
     * Mirrors the state path for 22 settings keys, stamping the row's setLastUpdate with
     * lastUpDate.
     */
    private static void updateS1DevSettingsInfo(JSONObject jsonObject, String mApiId, String bid, long lastUpDate){
        // Follows the same default-then-override rule as the state path, so a missing or null key
        // writes the default shown here. For example, a payload with no screen_timeout stores
        // "15000" over whatever the row held. Every value stays a string; nothing is parsed or
        // range-checked, so a brightness outside its usual range is stored exactly as sent.
        String Source_hz = "50Hz";
        String Work_mode = "0";
        String Pir_enable = "0";
        String Camera_mode = "3";
        String Camera_zoom = "0";
        String Pir_ringtone = "1";
        String Camera_effect = "0";
        String Screen_timeout = "15000";
        String Pir_sensitivity = "1";
        String Wallpaper_index = "0";
        String Pir_capture_time = "5";
        String Pir_capture_type = "0";
        String Doorbell_ringtone = "0";
        String Screen_brightness = "100";
        String Pir_ringtone_level = "1";
        String Pir_capture_pic_num = "1";
        String Pir_stay_alarm_time = "5";
        String Doorbell_light_enable = "0";
        String Pir_capture_video_time = "10";
        String Pir_long_record_status = "0";
        String Pir_ringtone_direction = "0";
        String Doorbell_ringtone_level = "1";

        if (!jsonObject.isNull("source_hz")) {

            Source_hz = jsonObject.optString("source_hz", "50Hz");

        }

        if (!jsonObject.isNull("work_mode")) {

            Work_mode = jsonObject.optString("work_mode", "0");

        }

        if (!jsonObject.isNull("pir_enable")) {

            Pir_enable = jsonObject.optString("pir_enable", "0");

        }

        if (!jsonObject.isNull("camera_mode")) {

            Camera_mode = jsonObject.optString("camera_mode", "3");

        }

        if (!jsonObject.isNull("camera_zoom")) {

            Camera_zoom = jsonObject.optString("camera_zoom", "0");

        }

        if (!jsonObject.isNull("pir_ringtone")) {

            Pir_ringtone = jsonObject.optString("pir_ringtone", "1");

        }

        if (!jsonObject.isNull("camera_effect")) {

            Camera_effect = jsonObject.optString("camera_effect", "0");

        }

        if (!jsonObject.isNull("screen_timeout")) {

            Screen_timeout = jsonObject.optString("screen_timeout", "15000");

        }

        if (!jsonObject.isNull("pir_sensitivity")) {

            Pir_sensitivity = jsonObject.optString("pir_sensitivity", "1");

        }

        if (!jsonObject.isNull("wallpaper_index")) {

            Wallpaper_index = jsonObject.optString("wallpaper_index", "0");

        }

        if (!jsonObject.isNull("pir_capture_time")) {

            Pir_capture_time = jsonObject.optString("pir_capture_time", "5");

        }

        if (!jsonObject.isNull("pir_capture_type")) {

            Pir_capture_type = jsonObject.optString("pir_capture_type", "0");

        }

        if (!jsonObject.isNull("doorbell_ringtone")) {

            Doorbell_ringtone = jsonObject.optString("doorbell_ringtone", "0");

        }

        if (!jsonObject.isNull("screen_brightness")) {

            Screen_brightness = jsonObject.optString("screen_brightness", "100");

        }

        if (!jsonObject.isNull("pir_ringtone_level")) {

            Pir_ringtone_level = jsonObject.optString("pir_ringtone_level", "1");

        }

        if (!jsonObject.isNull("pir_capture_pic_num")) {

            Pir_capture_pic_num = jsonObject.optString("pir_capture_pic_num", "1");

        }

        if (!jsonObject.isNull("pir_stay_alarm_time")) {

            Pir_stay_alarm_time = jsonObject.optString("pir_stay_alarm_time", "5");

        }

        if (!jsonObject.isNull("doorbell_light_enable")) {

            Doorbell_light_enable = jsonObject.optString("doorbell_light_enable", "0");

        }

        if (!jsonObject.isNull("pir_capture_video_time")) {

            Pir_capture_video_time = jsonObject.optString("pir_capture_video_time", "10");

        }

        if (!jsonObject.isNull("pir_long_record_status")) {

            Pir_long_record_status = jsonObject.optString("pir_long_record_status", "0");

        }

        if (!jsonObject.isNull("pir_ringtone_direction")) {

            Pir_ringtone_direction = jsonObject.optString("pir_ringtone_direction", "0");

        }

        if (!jsonObject.isNull("doorbell_ringtone_level")) {

            Doorbell_ringtone_level = jsonObject.optString("doorbell_ringtone_level", "1");

        }

        // Performs the same upsert lookup as the state path; here the timestamp set is
        // setLastUpdate, and stateLastUpdate keeps the value read from the row.
        TabS1DevSettingsDetailsInfo devDetailsInfo = S1DevSettingsDetailsInfoService.getInstance().queryByUserNameDevId(mApiId,bid);
        if (!ObjIsEmptyUtils.isEmpty(devDetailsInfo)) {
            devDetailsInfo.setId(devDetailsInfo.getId());
            devDetailsInfo.setUserName(mApiId);
            devDetailsInfo.setDevId(bid);
            devDetailsInfo.setSetLastUpdate(lastUpDate);
            devDetailsInfo.setSource_hz(Source_hz);
            devDetailsInfo.setWork_mode(Work_mode);
            devDetailsInfo.setPir_enable(Pir_enable);
            devDetailsInfo.setCamera_mode(Camera_mode);
            devDetailsInfo.setCamera_zoom(Camera_zoom);
            devDetailsInfo.setPir_ringtone(Pir_ringtone);
            devDetailsInfo.setCamera_effect(Camera_effect);
            devDetailsInfo.setScreen_timeout(Screen_timeout);
            devDetailsInfo.setPir_sensitivity(Pir_sensitivity);
            devDetailsInfo.setWallpaper_index(Wallpaper_index);
            devDetailsInfo.setPir_capture_time(Pir_capture_time);
            devDetailsInfo.setPir_capture_type(Pir_capture_type);
            devDetailsInfo.setDoorbell_ringtone(Doorbell_ringtone);
            devDetailsInfo.setScreen_brightness(Screen_brightness);
            devDetailsInfo.setPir_ringtone_level(Pir_ringtone_level);
            devDetailsInfo.setPir_capture_pic_num(Pir_capture_pic_num);
            devDetailsInfo.setPir_stay_alarm_time(Pir_stay_alarm_time);
            devDetailsInfo.setDoorbell_light_enable(Doorbell_light_enable);
            devDetailsInfo.setPir_capture_video_time(Pir_capture_video_time);
            devDetailsInfo.setPir_long_record_status(Pir_long_record_status);
            devDetailsInfo.setPir_ringtone_direction(Pir_ringtone_direction);
            devDetailsInfo.setDoorbell_ringtone_level(Doorbell_ringtone_level);
            S1DevSettingsDetailsInfoService.getInstance().updateDevDetailsInfo(devDetailsInfo);
        } else {
            // As in the state path, both branches must list the same setters whenever a settings
            // key is added.
            devDetailsInfo = new TabS1DevSettingsDetailsInfo();
            devDetailsInfo.setUserName(mApiId);
            devDetailsInfo.setDevId(bid);
            devDetailsInfo.setSetLastUpdate(lastUpDate);
            devDetailsInfo.setSource_hz(Source_hz);
            devDetailsInfo.setWork_mode(Work_mode);
            devDetailsInfo.setPir_enable(Pir_enable);
            devDetailsInfo.setCamera_mode(Camera_mode);
            devDetailsInfo.setCamera_zoom(Camera_zoom);
            devDetailsInfo.setPir_ringtone(Pir_ringtone);
            devDetailsInfo.setCamera_effect(Camera_effect);
            devDetailsInfo.setScreen_timeout(Screen_timeout);
            devDetailsInfo.setPir_sensitivity(Pir_sensitivity);
            devDetailsInfo.setWallpaper_index(Wallpaper_index);
            devDetailsInfo.setPir_capture_time(Pir_capture_time);
            devDetailsInfo.setPir_capture_type(Pir_capture_type);
            devDetailsInfo.setDoorbell_ringtone(Doorbell_ringtone);
            devDetailsInfo.setScreen_brightness(Screen_brightness);
            devDetailsInfo.setPir_ringtone_level(Pir_ringtone_level);
            devDetailsInfo.setPir_capture_pic_num(Pir_capture_pic_num);
            devDetailsInfo.setPir_stay_alarm_time(Pir_stay_alarm_time);
            devDetailsInfo.setDoorbell_light_enable(Doorbell_light_enable);
            devDetailsInfo.setPir_capture_video_time(Pir_capture_video_time);
            devDetailsInfo.setPir_long_record_status(Pir_long_record_status);
            devDetailsInfo.setPir_ringtone_direction(Pir_ringtone_direction);
            devDetailsInfo.setDoorbell_ringtone_level(Doorbell_ringtone_level);
            S1DevSettingsDetailsInfoService.getInstance().insertDevDetailsInfo(devDetailsInfo);
        }
    }

    /**
     * Public entry point that forwards the payload and bid to updateDevSettingsInfo unchanged.
     */
    public static void setDevSettingsInfo(JSONObject jsonObject, String bid){
        updateDevSettingsInfo(jsonObject,bid);
    }

    /**
     * Upserts the alarm settings row for bid. -2 marks an absent int key and the empty string
     * marks an absent string key. The insert branch then substitutes defaults, and the update
     * branch skips fields the payload did not carry.
     */
    public static void updateDevSettingsInfo(JSONObject jsonObject,String bid) {
        // Because -2 is the marker, a payload that really sends -2 for one of these keys looks
        // absent: the insert branch swaps in the default and the update branch keeps the stored
        // value.
        int format = -2;
        String ringtone = "";
        String sense_time = "";
        int video_time = -2;
        int capture_num = -2;
        int alarm_enable = -2;
        int ringtone_v = -2;
        int daynight_switch = -2;
        int debug = -2;
        int wifi_save_power = -2;

        if (!jsonObject.isNull("format")) {

            // Values are read as text and then parsed, so both {"format":2} and {"format":"2"}
            // yield 2. A non-numeric value makes Integer.parseInt throw NumberFormatException.
            // That exception is not caught here, so the method stops before any database call.
            format = Integer.parseInt(jsonObject.optString("format", "0"));

        }

        if (!jsonObject.isNull("ringtone")) {

            // ringtone and sense_time stay strings, and an empty string from the payload passes
            // the same StringHandler.strIsEmpty check that an absent key does when the row is
            // written.
            ringtone = jsonObject.optString("ringtone", "0");

        }

        if (!jsonObject.isNull("sense_time")) {

            sense_time = jsonObject.optString("sense_time", "1");

        }

        if (!jsonObject.isNull("video_time")) {

            video_time = Integer.parseInt(jsonObject.optString("video_time", "6"));

        }

        if (!jsonObject.isNull("capture_num")) {

            capture_num = Integer.parseInt(jsonObject.optString("capture_num", "3"));

        }

        if (!jsonObject.isNull("alarm_enable")) {

            alarm_enable = Integer.parseInt(jsonObject.optString("alarm_enable", "1"));

        }

        if (!jsonObject.isNull("ringtone_vol")) {

            ringtone_v = Integer.parseInt(jsonObject.optString("ringtone_vol", "4"));

        }

        if (!jsonObject.isNull("daynight_switch")) {

            daynight_switch = Integer.parseInt(jsonObject.optString("daynight_switch", "0"));

        }

        if (!jsonObject.isNull("debug")) {

            debug = Integer.parseInt(jsonObject.optString("debug", "0"));

        }

        if (!jsonObject.isNull("wifi_save_power")) {

            wifi_save_power = Integer.parseInt(jsonObject.optString("wifi_save_power", "0"));

        }

        // Rows in this table are keyed by bid alone, unlike the S1 table, which also needs the
        // user name.
        TabDeviceAlarmSettings deviceAlarmSettings = DeviceAlarmSettingsService.getInstance().queryByBid(bid);
        if (ObjIsEmptyUtils.isEmpty(deviceAlarmSettings)) {
            deviceAlarmSettings = new TabDeviceAlarmSettings();
            deviceAlarmSettings.setBid(bid);
            // The insert branch fills absent fields with defaults. For example,
            // {"format":"1","video_time":"8"} on a new bid stores pirMode 1, video_time 8,
            // ringtone "0", sense_time "1", continuousCapture 3, alarm_enable 1, ringtone_v 4,
            // daynight_switch 0 and debug 0.
            deviceAlarmSettings.setPirMode(format == -2 ? 0 : format);
            deviceAlarmSettings.setRingtone(StringHandler.strIsEmpty(ringtone) ? "0" : ringtone);
            deviceAlarmSettings.setSense_time(StringHandler.strIsEmpty(sense_time) ? "1" : sense_time);
            deviceAlarmSettings.setVideo_time(video_time == -2 ? 6 : video_time);
            deviceAlarmSettings.setContinuousCapture(capture_num == -2 ? 3 : capture_num);
            deviceAlarmSettings.setAlarm_enable(alarm_enable == -2 ? 1 : alarm_enable);
            deviceAlarmSettings.setRingtone_v(ringtone_v == -2 ? 4 : ringtone_v);
            deviceAlarmSettings.setDaynight_switch(daynight_switch == -2 ? 0 : daynight_switch);
            deviceAlarmSettings.setDebug(debug == -2 ? 0 : debug);
            deviceAlarmSettings.setWifi_save_power(wifi_save_power);
            DeviceAlarmSettingsService.getInstance().insertAlarmSetting(deviceAlarmSettings);
        } else {
            // The update branch reuses the loaded row, so its id and every field the payload did
            // not carry are written back as read.
            deviceAlarmSettings.setId(deviceAlarmSettings.getId());
            deviceAlarmSettings.setBid(bid);
            // Only keys present in the JSON change the stored row. For example, a payload of
            // {"video_time":"8"} sets video_time to 8 and keeps every other stored field.
            if(format != -2){
                deviceAlarmSettings.setPirMode(format);
            }
            // A ringtone that StringHandler.strIsEmpty reports empty is treated like an absent key
            // and does not replace the stored ringtone.
            if(!StringHandler.strIsEmpty(ringtone)){
                deviceAlarmSettings.setRingtone(ringtone);
            }
            if(!StringHandler.strIsEmpty(sense_time)){
                deviceAlarmSettings.setSense_time(sense_time);
            }
            // Example: with a stored video_time of 6 and a payload of {"video_time":"0"}, 0
            // differs from -2, so 0 is stored. Only -2 or an absent key keeps 6.
            if(video_time != -2){
                deviceAlarmSettings.setVideo_time(video_time);
            }
            if(capture_num != -2){
                deviceAlarmSettings.setContinuousCapture(capture_num);
            }
            if(alarm_enable != -2){
                deviceAlarmSettings.setAlarm_enable(alarm_enable);
            }
            if(ringtone_v != -2){
                deviceAlarmSettings.setRingtone_v(ringtone_v);
            }
            if(daynight_switch != -2){
                deviceAlarmSettings.setDaynight_switch(daynight_switch);
            }
            if(debug != -2){
                deviceAlarmSettings.setDebug(debug);
            }
            // Written with the same -2 check used for the other fields, so an absent key keeps
            // the stored value.
            if(wifi_save_power != -2){
                deviceAlarmSettings.setWifi_save_power(wifi_save_power);
            }
            // Runs for every existing row, even when the payload held none of the keys; in that
            // case the row is written back with only bid set again.
            DeviceAlarmSettingsService.getInstance().updateAlarmSetting(deviceAlarmSettings);
        }
    }

    /**
     * Builds a TabDeviceAlarmSettings for mBid from a payload without reading or writing the
     * database; saving it is left to the caller.
     */
    public static TabDeviceAlarmSettings getDeviceAlarmSettings(JSONObject jsonObject,String mBid){
        TabDeviceAlarmSettings deviceAlarmSettings = null;
        try {
            // optInt accepts a number or a numeric string and falls back to the default when the
            // key is missing or not numeric. For example, "sense_sensitivity":"3" gives "3", and
            // "abc" gives "1". The result is turned back into text because these four fields use
            // string setters.
            String sense_sensitivity = String.valueOf(jsonObject.optInt("sense_sensitivity",1));//设备感应灵敏度
            String sense_time = String.valueOf(jsonObject.optInt("sense_time",3));//人体演示检测时间
            String ringtone = String.valueOf(jsonObject.optInt("ringtone",5));//设备铃声
            String volume = String.valueOf(jsonObject.optInt("volume",5));//设备音量
            // These keys stay ints and go to int setters. Their defaults differ from those in
            // updateDevSettingsInfo: video_time, for example, falls back to 10 here but to 6
            // there.
            int capture_num = jsonObject.optInt("capture_num",1);//拍摄张数
            int format = jsonObject.optInt("format",0);//工作模式
            int long_record = jsonObject.optInt("long_record",0);//长录影
            int stay_time = jsonObject.optInt("stay_time",5);//设备留影
            int video_time = jsonObject.optInt("video_time",10);//拍摄视频
            // Reads the key ringtone_v with a default of 0, while updateDevSettingsInfo reads
            // ringtone_vol for the same setRingtone_v field.
            int ringtone_vol = jsonObject.optInt("ringtone_v",0);
            deviceAlarmSettings = new TabDeviceAlarmSettings();
            deviceAlarmSettings.setBid(mBid);
            deviceAlarmSettings.setRingtone(ringtone);
            deviceAlarmSettings.setSense_sensitivity(sense_sensitivity);
            deviceAlarmSettings.setSense_time(sense_time);
            deviceAlarmSettings.setVolume(volume);
            deviceAlarmSettings.setPirMode(format);
            deviceAlarmSettings.setContinuousCapture(capture_num);
            deviceAlarmSettings.setLong_record(long_record);
            deviceAlarmSettings.setStay_time(stay_time);
            deviceAlarmSettings.setVideo_time(video_time);
            deviceAlarmSettings.setRingtone_v(ringtone_vol);
        } catch (Exception e) {
            // If anything in the try block throws, the trace is printed and the method still
            // returns. It returns null if the failure came before the object was created, and
            // otherwise the partly filled object.
            e.printStackTrace();
        }
        return deviceAlarmSettings;
    }
}
