/*
 * Converts a ZigbeeAlarmInfo into a TabSmartLockAlarmInfo for a given user, returning null when
 * the input is null. The time and create values are kept as decimal strings, and a day key is
 * added so rows can be grouped by day. Nothing is written to the database here.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabSmartLockAlarmInfo;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.core.module.zigbee.ZigbeeAlarmInfo;
import com.brivaro.icvss.utils.ELog;

import java.util.Date;

public class Json_LockAlarmInfo {

    public static TabSmartLockAlarmInfo createSmartLockAlarmInfo(
            ZigbeeAlarmInfo zigAlarmInfo, String userName) {

        TabSmartLockAlarmInfo smartLockAlarmInfo;

        if (zigAlarmInfo == null) {
            ELog.e("", " createSmartLockAlarmInfo SmartLockAlarmInfo is Null ");
            smartLockAlarmInfo = null;
        } else {
            String devId = zigAlarmInfo.getDevId();
            String lockId = zigAlarmInfo.getLid();
            String aid = zigAlarmInfo.getAid();
            long time = zigAlarmInfo.getTime();
            long create = zigAlarmInfo.getCreate();
            String time_val = String.valueOf(time);
            String create_val = String.valueOf(create);
            int alarm = zigAlarmInfo.getAlarm();
            //分天显示
            String strDate = String.valueOf(DateTimeUtil.getFormatDateToDate(new Date(time)).getTime());
            String context = zigAlarmInfo.getContext();
            smartLockAlarmInfo = new TabSmartLockAlarmInfo(lockId, aid, alarm, time_val, userName, create_val, devId, strDate, context);
        }

        return smartLockAlarmInfo;
    }
}
