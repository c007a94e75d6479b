/*
 * Keeps one low-battery row per user name and device id, inserting it the first time and updating
 * it after that. Each update stores the current formatted date and the low flag. When the stored
 * date string differs from the current one, it also clears the popup-shown marker, so the
 * low-battery dialog can be shown again once the date changes.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabLowBatDevInfo;
import com.brivaro.doorbell.database.service.DevLowBatteryInfoService;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.util.AddDevTools;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc : 更新设备电量低数据
 */
public class Json_DevLowBatteryInfo {
    private static final String TAG = Json_DevLowBatteryInfo.class.getSimpleName();
    /**
     * 添加或更新设备电量低信息
     */
    public static void addOrUpdateDevLowBatteryInfo(String devId, String userName, int ifLowBattery) {
        // A blank user name or device id makes the call do nothing.
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devId)) {
            //判断是否存在数据
            TabLowBatDevInfo tabLowBatDevInfo = DevLowBatteryInfoService.getInstance().queryByNameAndDevId(userName, devId);
            if (tabLowBatDevInfo != null) {
                //更新数据
                ELog.e(TAG, " 更新数据 ");
                //更新时判断是否过天,过天就显示对话框

                String oldDateStr = tabLowBatDevInfo.getDateFlag();
                String newDateStr = AddDevTools.getFormatedDateTime();
                ELog.e(TAG, " oldDateStr: ", oldDateStr);
                ELog.e(TAG, " newDateStr: ", newDateStr);
                // If either date string is blank, the whole update is skipped, including the new
                // low flag.
                if (StringUtils.isNotBlank(oldDateStr) && StringUtils.isNotBlank(newDateStr)) {
                    // Any difference between the two formatted strings counts as a change of date.
                    if (!oldDateStr.equals(newDateStr)) {
                        ELog.e(TAG, " 日期不同更新低电框未提示标记 ");
                        tabLowBatDevInfo.setIsPopUpDialog(0);// 0未显示 1已显示
                    }

                    tabLowBatDevInfo.setId(tabLowBatDevInfo.getId());
                    tabLowBatDevInfo.setDateFlag(newDateStr);
                    tabLowBatDevInfo.setIsLowBattery(ifLowBattery);
                    DevLowBatteryInfoService.getInstance().updateLowBatDevInfo(tabLowBatDevInfo);
                }
            } else {
                //添加数据
                ELog.e(TAG, " 添加数据 ");
                tabLowBatDevInfo = new TabLowBatDevInfo();
                tabLowBatDevInfo.setUserName(userName);
                tabLowBatDevInfo.setDevId(devId);
                // A new row starts with the popup not yet shown and the current date as its flag.
                tabLowBatDevInfo.setIsPopUpDialog(0);// 0未显示 1已显示
                tabLowBatDevInfo.setIsLowBattery(ifLowBattery);
                tabLowBatDevInfo.setDateFlag(AddDevTools.getFormatedDateTime());
                DevLowBatteryInfoService.getInstance().insertLowBatDevInfo(tabLowBatDevInfo);
            }
        }
    }
}
