/*
 * Handles the call-service messages that DoorBellService's own switch does not take, on the engine
 * thread that delivered them. A message carrying an action goes whole to AllCustomMsgEntrance and
 * is not looked at further. Otherwise its method chooses a parser that builds a database record
 * for the logged-in user. For doorbell alarms, lock alarms and low battery, a notification
 * follows. Unknown methods are dropped.
 */
package com.java.brivaro.service;

import android.content.Context;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabPirMessageInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockAlarmInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockMessageInfo;
import com.brivaro.doorbell.database.service.PirMessageService;
import com.brivaro.icvss.core.module.zigbee.ZigbeeAlarmInfo;
import com.brivaro.icvss.core.module.zigbee.ZigbeeLockInfo;
import com.java.brivaro.doorbell.Json_DevLowBatteryInfo;
import com.java.brivaro.doorbell.Json_LockAlarmInfo;
import com.java.brivaro.doorbell.Json_LockMessageInfo;
import com.java.brivaro.doorbell.Json_PirMessageInfo;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques.tools.AllCustomMsgEntrance;

import org.json.JSONObject;

/**
 * A device's own messages, as the call service passes them on: each is parsed and stored for the
 * logged-in user, and alarms and reminders are shown as notifications.
 */
final class DeviceMessages {
    /**
     * Doorbell and lock alarms share this notification id, and the call notification of
     * DoorBellService uses 1001, so the three ids do not collide.
     */
    static final int NOTIFY_ALARM = 1002;
    static final int NOTIFY_REMINDER = 1003;
    /**
     * Activity class name handed to remindersByClass with the low-battery reminder.
     */
    private static final String HOME_ACTION = "com.zalladex.nayun.main.ui.SplashActivity";

    private DeviceMessages() {
    }

    static void handle(Context context, JSONObject msg, BrivaroPreference preference) {
        String userName = preference.getUserName();
        String from = msg.optString("from");
        // The action check comes before the method switch, so a message with both an action and a
        // method is never stored here.
        if (msg.has("action")) {
            AllCustomMsgEntrance.msgResolver(msg, userName, preference);
            return;
        }
        BrivaroMytool tool = BrivaroMytool.getInstance(context);
        switch (msg.optString("method")) {
            case "alarm": {
                TabPirMessageInfo info = Json_PirMessageInfo.getDevAlarmInfoByJson(context, msg, userName);
                // A null record, or one that already has an id, is neither stored nor notified.
                if (info != null && info.getId() == null) {
                    PirMessageService.getInstance().insertPirMessage(info);
                    tool.alarmNotifyByAppIsForceStop(context, "门铃报警：有人在门口逗留", NOTIFY_ALARM, from, userName);
                }
                break;
            }
            case "low_battery":
                Json_DevLowBatteryInfo.addOrUpdateDevLowBatteryInfo(from, userName, 1);
                tool.remindersByClass(context, NOTIFY_REMINDER, from, "设备电量低，请及时充电", HOME_ACTION);
                break;
            case "lock_msg": {
                // Lock messages are stored without any notification.
                TabSmartLockMessageInfo info = Json_LockMessageInfo.createSmartLockMessageInfo(new ZigbeeLockInfo(msg), userName);
                if (info != null) {
                    DBManager.getDaoSession().getTabSmartLockMessageInfoDao().insert(info);
                }
                break;
            }
            case "lock_alarm": {
                TabSmartLockAlarmInfo info = Json_LockAlarmInfo.createSmartLockAlarmInfo(new ZigbeeAlarmInfo(msg), userName);
                if (info != null) {
                    DBManager.getDaoSession().getTabSmartLockAlarmInfoDao().insert(info);
                    tool.alarmNotifyByAppIsForceStop(context, "门锁报警", NOTIFY_ALARM, from, userName);
                }
                break;
            }
            // The three result methods share one handler, which reads the message itself.
            case "ring_notify_tmall_r700_result":
            case "not_identify_notify_tmall_r700_result":
            case "first_identify_notify_tmall_r700_result":
                AllCustomMsgEntrance.remindSwResult(msg);
                break;
            default:
                break;
        }
    }
}
