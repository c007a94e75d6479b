/*
 * Writes device detail state from JSON into the local device details table, keyed by bid and user
 * name. updateDevStatusInfo, reached through setDevStatusInfo, handles status data where many keys
 * may be missing and marks absent values with -2 or an empty string. setDevDetailsInfo handles
 * full detail data and writes every field it parses. Both look up the existing row with
 * queryByBidUname, insert a new row if none exists and otherwise update it. They then pass a
 * battery level to updateDevLowBatteryData, which recalculates the low-battery flag on a
 * background thread.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.database.service.DeviceDetailsService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.util.BrivaroPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Json_DevDetailsInfo {
    private static final String TAG = Json_DevDetailsInfo.class.getSimpleName();

    /**
     * 根据设备状态数据更新本地设备详情
     */
    public static void setDevStatusInfo(JSONObject jsonObject, String userName, String bid, BrivaroPreference brivaroPreference) {
        ELog.e(TAG, " Json_DevDetailsInfo setDevDetailsInfo start... ");
        // 执行更新
        updateDevStatusInfo(jsonObject, userName, bid, brivaroPreference);
    }


    /**
     * Each int field starts at the sentinel -2 and each string at "", except battery_level, which
     * starts at "100", so the insert and update branches can tell which keys were present. Values
     * are read as strings and parsed, so a present value that is not an integer string makes
     * Integer.parseInt throw NumberFormatException. After the database write, battery_level, which
     * is "100" if neither battery key came, is parsed and passed to updateDevLowBatteryData.
     */
    public static void updateDevStatusInfo(JSONObject jsonObject, String userName, String bid, BrivaroPreference brivaroPreference) {
        ELog.e(TAG, " Json_DevDetailsInfo updateDevDetailsInfo start...jsonObject: ", jsonObject.toString());

        String device_type = "44";
        if (!jsonObject.isNull("device_type")) {
            device_type = jsonObject.optString("device_type", device_type);
        }
        int deviceTypeInt = Integer.parseInt(device_type);
        String battery_level = "100";
        int battery_status = -2;
        String wifi_config = "";
        String wifi_level = "";
        String sw_version = "";
        String hw_version = "";
        int videocall_width = -2;
        int videocall_height = -2;
        int support_answer_tone = -2;
        int doubletalk = -2;
        int h265 = -2;
        int call_rtc = -2;

        int lock_state = -2;
        int main_bolt_state = -2;
        int back_lock_state = -2;

        /**
         *  wifi 节电保护功能
         *  开启之后在wifi状态不稳定时,
         *  能够保持休眠,
         *  不是会主动唤醒
         *  来进行重连
         * *
         *  0：表示关闭
         *  1：表示开启
         */
        int wifi_save_power = -2;

        if (!jsonObject.isNull("battery_level")) {
            battery_level = jsonObject.optString("battery_level", battery_level);
        }

        // Read after battery_level, so lock_battery_level wins when both keys are present.
        if (!jsonObject.isNull("lock_battery_level")) {
            battery_level = jsonObject.optString("lock_battery_level", battery_level);
        }

        if (!jsonObject.isNull("battery_status")) {
            String batteryStatusStr = jsonObject.optString("battery_status", "4");
            battery_status = Integer.parseInt(batteryStatusStr);
        }
        if (!jsonObject.isNull("wifi_config")) {
            wifi_config = jsonObject.optString("wifi_config", wifi_config);
        }

        if (!jsonObject.isNull("wifi_level")) {
            wifi_level = jsonObject.optString("wifi_level", "4");
        }
        if (!jsonObject.isNull("sw_version")) {
            sw_version = jsonObject.optString("sw_version", "10005");
        }
        if (!jsonObject.isNull("hw_version")) {
            hw_version = jsonObject.optString("hw_version", "10000");
        }

        if (!jsonObject.isNull("videocall_width")) {
            String videocall_widthStr = jsonObject.optString("videocall_width", "1280");
            videocall_width = Integer.parseInt(videocall_widthStr);
        }
        if (!jsonObject.isNull("videocall_height")) {
            String videocall_heightStr = jsonObject.optString("videocall_height", "720");
            videocall_height = Integer.parseInt(videocall_heightStr);
        }
        if (!jsonObject.isNull("support_answer_tone")) {
            String support_answer_toneStr = jsonObject.optString("support_answer_tone", "0");
            support_answer_tone = Integer.parseInt(support_answer_toneStr);
        }
        if (!jsonObject.isNull("doubletalk")) {
            String doubletalkStr = jsonObject.optString("doubletalk", "0");
            doubletalk = Integer.parseInt(doubletalkStr);
        }

        if (!jsonObject.isNull("h265")) {
            String h265Str = jsonObject.optString("h265", "0");
            h265 = Integer.parseInt(h265Str);
        }
        if (!jsonObject.isNull("call_rtc")) {
            String callRtcStr = jsonObject.optString("call_rtc", "0");
            call_rtc = Integer.parseInt(callRtcStr);
        }
        if (!jsonObject.isNull("lock_state")) {
            String lock_stateStr = jsonObject.optString("lock_state", "0");
            lock_state = Integer.parseInt(lock_stateStr);
        }
        if (!jsonObject.isNull("main_bolt_state")) {
            String main_bolt_stateStr = jsonObject.optString("main_bolt_state", "0");
            main_bolt_state = Integer.parseInt(main_bolt_stateStr);
        }
        if (!jsonObject.isNull("back_bolt_state")) {
            String back_bolt_stateStr = jsonObject.optString("back_bolt_state", "0");
            back_lock_state = Integer.parseInt(back_bolt_stateStr);
        }
        if (!jsonObject.isNull("wifi_save_power")) {
            String wifi_save_power_str = jsonObject.optString("wifi_save_power", "0");
            wifi_save_power = Integer.parseInt(wifi_save_power_str);
        }


        // The flag is true when the lookup found nothing, which leads to the insert branch.
        TabDeviceDetailsInfo tabDeviceDetailsInfo = DeviceDetailsService.getInstance().queryByBidUname(bid, userName);
        //判断是否已存在设备数据
        boolean isDeviceDataContains = ObjIsEmptyUtils.isEmpty(tabDeviceDetailsInfo);
        if (isDeviceDataContains) {
            // 插入数据
            TabDeviceDetailsInfo deviceDetailsInfoInsert = new TabDeviceDetailsInfo();
            deviceDetailsInfoInsert.setBid(bid);
            deviceDetailsInfoInsert.setUserName(userName);
            // Insert branch: absent values become defaults, e.g. no videocall keys gives 1280x720,
            // no battery_status gives 4, no wifi_level gives "4", and no wifi_save_power gives 1.
            if (StringHandler.strIsEmpty(battery_level)) {
                battery_level = "100";
            }
            if (battery_status == -2) {
                battery_status = 4;
            }
            if (StringHandler.strIsEmpty(wifi_level)) {
                wifi_level = "4";
            }
            if (StringHandler.strIsEmpty(sw_version)) {
                sw_version = "10000";
            }
            if (StringHandler.strIsEmpty(hw_version)) {
                hw_version = "10000";
            }
            if (videocall_width == -2) {
                videocall_width = 1280;
            }
            if (videocall_height == -2) {
                videocall_height = 720;
            }
            if (support_answer_tone == -2) {
                support_answer_tone = 0;
            }
            if (doubletalk == -2) {
                doubletalk = 0;
            }
            if (h265 == -2) {
                h265 = 0;
            }
            if (call_rtc == -2) {
                call_rtc = 0;
            }

            if (wifi_save_power == -2) {
                wifi_save_power = 1;
            }

            deviceDetailsInfoInsert.setBattery_level(battery_level);
            deviceDetailsInfoInsert.setBattery_status(battery_status);
            deviceDetailsInfoInsert.setWifi_level(wifi_level);
            deviceDetailsInfoInsert.setWifi_config(wifi_config);
            deviceDetailsInfoInsert.setSw_version(sw_version);
            deviceDetailsInfoInsert.setHw_version(hw_version);

            deviceDetailsInfoInsert.setVideocall_width(videocall_width);
            deviceDetailsInfoInsert.setVideocall_height(videocall_height);
            deviceDetailsInfoInsert.setSupport_answer_tone(support_answer_tone);
            deviceDetailsInfoInsert.setDoubletalk(doubletalk);
            deviceDetailsInfoInsert.setH265(h265);
            deviceDetailsInfoInsert.setCall_rtc(call_rtc);
            // Lock fields are only set when present; otherwise the new row keeps the values a
            // fresh TabDeviceDetailsInfo starts with.
            if (lock_state != -2) {
                deviceDetailsInfoInsert.setLock_state(lock_state);
            }
            if (main_bolt_state != -2) {
                deviceDetailsInfoInsert.setMain_bolt_state(main_bolt_state);
            }
            if (back_lock_state != -2) {
                deviceDetailsInfoInsert.setBack_lock_state(back_lock_state);
            }


            deviceDetailsInfoInsert.setWifi_save_power(wifi_save_power);
            DeviceDetailsService.getInstance().insertDevDetails(deviceDetailsInfoInsert);
        } else {
            // 更新数据
            boolean is_t1_upgrade = brivaroPreference.getBoolean("is_t1_upgrade", false);
            // 主键先更新
            tabDeviceDetailsInfo.setId(tabDeviceDetailsInfo.getId());
            // 非主键
            tabDeviceDetailsInfo.setBid(bid);

            // Update branch: present values overwrite the stored row and absent ones leave it
            // alone, except the five flags handled further down.
            if (!StringHandler.strIsEmpty(battery_level)) {
                tabDeviceDetailsInfo.setBattery_level(battery_level);
            }
            if (battery_status != -2) {
                tabDeviceDetailsInfo.setBattery_status(battery_status);
            }
            if (!StringHandler.strIsEmpty(wifi_config)) {
                tabDeviceDetailsInfo.setWifi_config(wifi_config);
            }
            if (!StringHandler.strIsEmpty(wifi_level)) {
                tabDeviceDetailsInfo.setWifi_level(wifi_level);
            }
            if (!StringHandler.strIsEmpty(sw_version)) {
                ELog.e(TAG, " Json_DevDetailsInfo updateDevDetails() H5 升级判断 sw_version... ", sw_version);
                // The is_t1_upgrade preference is reset to false on the first update that carries
                // sw_version, so this block runs once per time the flag is set.
                if (is_t1_upgrade) {
                    String versionOld = tabDeviceDetailsInfo.getSw_version();
                    //远程升级的时候只进入一次
                    brivaroPreference.putBoolean("is_t1_upgrade", false);
                    ELog.e(TAG, " Json_DevDetailsInfo updateDevDetails() H5 升级判断 versionOld... ", versionOld);
                    Integer.parseInt(versionOld);
                    Integer.parseInt(sw_version);
                }
                tabDeviceDetailsInfo.setSw_version(sw_version);
            } else {
                ELog.e(TAG, " Json_DevDetailsInfo updateDevDetails() H5 升级 sw_version is null ... ");
            }

            if (!StringHandler.strIsEmpty(hw_version)) {
                tabDeviceDetailsInfo.setHw_version(hw_version);
            }

            if (videocall_width != -2) {
                tabDeviceDetailsInfo.setVideocall_width(videocall_width);
            }
            if (videocall_height != -2) {
                tabDeviceDetailsInfo.setVideocall_height(videocall_height);
            }
            // Unlike the fields above, support_answer_tone, doubletalk, h265, call_rtc and
            // wifi_save_power are always written, so data lacking them resets them to 0, or to 1
            // for wifi_save_power.
            if (support_answer_tone == -2) {
                support_answer_tone = 0;
            }
            tabDeviceDetailsInfo.setSupport_answer_tone(support_answer_tone);
            if (doubletalk == -2) {
                doubletalk = 0;
            }
            tabDeviceDetailsInfo.setDoubletalk(doubletalk);

            if (h265 == -2) {
                h265 = 0;
            }
            tabDeviceDetailsInfo.setH265(h265);

            if (call_rtc == -2) {
                call_rtc = 0;
            }

            if (wifi_save_power == -2) {
                wifi_save_power = 1;
            }


            tabDeviceDetailsInfo.setCall_rtc(call_rtc);
            tabDeviceDetailsInfo.setWifi_save_power(wifi_save_power);
            if (lock_state != -2) {
                tabDeviceDetailsInfo.setLock_state(lock_state);
            }
            if (main_bolt_state != -2) {
                tabDeviceDetailsInfo.setMain_bolt_state(main_bolt_state);
            }
            if (back_lock_state != -2) {
                tabDeviceDetailsInfo.setBack_lock_state(back_lock_state);
            }

            // The row is written before the low-battery check is scheduled, but the two writes run
            // on different threads.
            DeviceDetailsService.getInstance().updateDevDetails(tabDeviceDetailsInfo);
        }
        // 更新低电量判断
        updateDevLowBatteryData(userName, bid, Integer.parseInt(battery_level));
    }


    /**
     * Handles full detail data: the bid comes from the "from" key. Every parsed field is written
     * on both insert and update, and absent keys give 0 or the fallback shown, such as
     * battery_level 50. Returns the written record, or null when ObjIsEmptyUtils reports the JSON
     * empty or when userName or bid is blank.
     */
    public static TabDeviceDetailsInfo setDevDetailsInfo(JSONObject jsonObject, String userName, int command_id) {
        if (!ObjIsEmptyUtils.isEmpty(jsonObject)) {
            ELog.e(TAG, " Json_DevDetailsInfo-->jsonObject: ", jsonObject.toString());
            String bid = jsonObject.optString("from");
            int battery_levelInt = jsonObject.optInt("battery_level", 50);
            int battery_status = jsonObject.optInt("battery_status");
            String storage_total_size = String.valueOf(jsonObject.optLong("storage_total_size"));
            String storage_free_size = String.valueOf(jsonObject.optLong("storage_free_size"));
            String wifi_config = String.valueOf(jsonObject.optString("wifi_config"));
            String wifi_level = String.valueOf(jsonObject.optInt("wifi_level"));
            boolean double_talk = jsonObject.optBoolean("doubletalk", false);
            int alarm = jsonObject.optInt("alarm_enable");
            int db_light = jsonObject.optInt("db_light_enable");
            // Versions go through optInt, so numeric strings are coerced and any other value
            // becomes "0".
            String hw_version = String.valueOf(jsonObject.optInt("hw_version"));
            String sw_version = String.valueOf(jsonObject.optInt("sw_version"));
            int doorbell_ring = jsonObject.optInt("doorbell_ring");
            String doorbell_ring_name = String.valueOf(jsonObject.optInt("doorbell_ring_name"));
            int n_type = 1;
            // network_type is only read for command 0x26; every other command stores 1.
            if (command_id == 0x26) {
                n_type = jsonObject.optInt("network_type");
            }
            int lock_state = 0;//锁状态
            int main_bolt_state = 0;//锁主舌头状态
            int back_lock_state = 0;//锁自动挡状态
            int lock_off_remind = 0;//锁反锁提醒时常
            int ringtone_vol = 3;//铃声音量 1 2 3 4
            // Lock fields, remind time and ringtone volume are only read for command 0x03EC. Other
            // commands store 0 for the lock fields and remind time and 3 for volume, which
            // overwrites the stored values on update.
            if (command_id == 0x03EC) {
                lock_state = jsonObject.optInt("lock_state");
                main_bolt_state = jsonObject.optInt("main_bolt_state");
                back_lock_state = jsonObject.optInt("back_lock_state");
                lock_off_remind = jsonObject.optInt("lock_off_remind", 30);
                ringtone_vol = jsonObject.optInt("ringtone_vol", 3);
            }
            String battery_level = String.valueOf(battery_levelInt);

            // These checks come after parsing but before any database access, so a blank key never
            // creates or updates a row.
            if (StringUtils.isBlank(userName)) {
                ELog.e(TAG, " Json_DevDetailsInfo() userName is null... ");
                return null;
            }
            if (StringUtils.isBlank(bid)) {
                ELog.e(TAG, " Json_DevDetailsInfo() bid is null... ");
                return null;
            }

            TabDeviceDetailsInfo tabDeviceDetailsInfo = DeviceDetailsService.getInstance().queryByBidUname(bid, userName);
            if (tabDeviceDetailsInfo == null) {
                //插入设备
                ELog.e(TAG, " Json_DevDetailsInfo-->jsonObject insertDevDetails... ");
                tabDeviceDetailsInfo = new TabDeviceDetailsInfo();
                tabDeviceDetailsInfo.setBid(bid);
                tabDeviceDetailsInfo.setUserName(userName);
                tabDeviceDetailsInfo.setBattery_level(battery_level);
                tabDeviceDetailsInfo.setBattery_status(battery_status);
                tabDeviceDetailsInfo.setStorage_total_size(storage_total_size);
                tabDeviceDetailsInfo.setStorage_free_size(storage_free_size);
                tabDeviceDetailsInfo.setWifi_config(wifi_config);
                tabDeviceDetailsInfo.setWifi_level(wifi_level);
                int split_double_talk = double_talk == true ? 1 : 0;
                tabDeviceDetailsInfo.setDoubletalk(split_double_talk);
                tabDeviceDetailsInfo.setAlarm(alarm);
                tabDeviceDetailsInfo.setDb_light(db_light);
                tabDeviceDetailsInfo.setHw_version(hw_version);
                tabDeviceDetailsInfo.setSw_version(sw_version);
                tabDeviceDetailsInfo.setDoorbell_ring(doorbell_ring);
                tabDeviceDetailsInfo.setDoorbell_ring_name(doorbell_ring_name);
                tabDeviceDetailsInfo.setNetwork_type(n_type);
                tabDeviceDetailsInfo.setLock_state(lock_state);
                tabDeviceDetailsInfo.setMain_bolt_state(main_bolt_state);
                tabDeviceDetailsInfo.setBack_lock_state(back_lock_state);
                tabDeviceDetailsInfo.setLock_off_remind(lock_off_remind);
                tabDeviceDetailsInfo.setRingtone_vol(ringtone_vol);
                // Mute and low-battery alarm settings get defaults only on insert; the update
                // branch keeps the stored values.
                tabDeviceDetailsInfo.setMute_notifications(0);
                tabDeviceDetailsInfo.setMute_setting_startTime("08:00");
                tabDeviceDetailsInfo.setMute_setting_endTime("23:00");
                tabDeviceDetailsInfo.setMute_setting_week("1,2,3,4,5");
                tabDeviceDetailsInfo.setBattery_low_alarm_once(0);
                tabDeviceDetailsInfo.setBattery_low_alarm_twice(0);

                DeviceDetailsService.getInstance().insertDevDetails(tabDeviceDetailsInfo);
            } else {
                //更新设备
                ELog.e(TAG, " Json_DevDetailsInfo-->jsonObject updateDevDetails... ");
                // 主键先更新
                tabDeviceDetailsInfo.setId(tabDeviceDetailsInfo.getId());
                // 非主键
                tabDeviceDetailsInfo.setBid(bid);
                tabDeviceDetailsInfo.setUserName(userName);
                tabDeviceDetailsInfo.setBattery_level(battery_level);
                tabDeviceDetailsInfo.setBattery_status(battery_status);
                tabDeviceDetailsInfo.setStorage_total_size(storage_total_size);
                tabDeviceDetailsInfo.setStorage_free_size(storage_free_size);
                tabDeviceDetailsInfo.setWifi_config(wifi_config);
                tabDeviceDetailsInfo.setWifi_level(wifi_level);
                int split_double_talk = double_talk == true ? 1 : 0;
                tabDeviceDetailsInfo.setDoubletalk(split_double_talk);
                tabDeviceDetailsInfo.setAlarm(alarm);
                tabDeviceDetailsInfo.setDb_light(db_light);
                tabDeviceDetailsInfo.setHw_version(hw_version);
                tabDeviceDetailsInfo.setSw_version(sw_version);
                tabDeviceDetailsInfo.setDoorbell_ring(doorbell_ring);
                tabDeviceDetailsInfo.setDoorbell_ring_name(doorbell_ring_name);
                tabDeviceDetailsInfo.setNetwork_type(n_type);
                tabDeviceDetailsInfo.setLock_state(lock_state);
                tabDeviceDetailsInfo.setMain_bolt_state(main_bolt_state);
                tabDeviceDetailsInfo.setBack_lock_state(back_lock_state);
                tabDeviceDetailsInfo.setLock_off_remind(lock_off_remind);
                tabDeviceDetailsInfo.setRingtone_vol(ringtone_vol);

                DeviceDetailsService.getInstance().updateDevDetails(tabDeviceDetailsInfo);
            }
            /**
             * 判断当前电量为充电模式
             */
            if (battery_status == 2) {
                // battery_status 2 passes a fixed 80 instead of the reported level, so the flag is
                // never set to low in that state; e.g. level 10 with status 2 gives flag 1.
                updateDevLowBatteryData(userName, bid, 80);
            } else {
                updateDevLowBatteryData(userName, bid, battery_levelInt);
            }

            return tabDeviceDetailsInfo;
        } else {
            ELog.i(TAG, " Json_DevDetailsInfo jsonObject is null... ");
            return null;
        }
    }

    /**
     * Computes the flag on a new single-thread executor: levels at or below 15 store 0, and higher
     * ones store 1 (15 gives 0, 16 gives 1). The method returns before the write happens, so
     * callers can't count on the flag being stored yet.
     */
    public static void updateDevLowBatteryData(String userName, String devId, int battery_levelInt) {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        newSingleThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                int ifLowBattery = 1;
                if (battery_levelInt <= 15) {
                    ifLowBattery = 0;
                }
                Json_DevLowBatteryInfo.addOrUpdateDevLowBatteryInfo(devId, userName, ifLowBattery);
            }
        });
        // shutdown lets the submitted task finish but accepts no new tasks, so the executor's
        // thread ends once the write is done.
        newSingleThreadExecutor.shutdown();
    }

}
