/*
 * Opens the outgoing video call screen for a device. callStatus decides whether a call may start,
 * using a status code, a device type and the user's stored device row, and shows a toast on some
 * refusals. videoCallOrLightOperation finds the user's role for the device from stored rows, and
 * openBrivaroVideo turns that role into the call screen intent. The user name read from
 * BrivaroPreference keys every database lookup.
 */
package com.java.brivaro.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.DeviceDetailsService;
import com.brivaro.doorbell.database.service.R700DeviceDetailsService;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.ui.VideoCallE6Activity;

import org.apache.commons.lang3.StringUtils;

/**
 * Process-wide singleton. isWakeUp is instance state shared by every caller: callStatus clears it
 * and may then set it, and openBrivaroVideo reads it when building the intent, so callStatus has
 * to run first for the flag to reach the call screen.
 */
public class BrivaroOpenVideo {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     * Without it, another thread could see a non-null reference to an instance still under
     * construction.
     */
    private static volatile BrivaroOpenVideo mInstance;
    private boolean isWakeUp = false;

    public static BrivaroOpenVideo getInstance() {
        if (mInstance == null) {
            synchronized (BrivaroOpenVideo.class) {
                if (mInstance == null) {
                    mInstance = new BrivaroOpenVideo();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the resolved role reaches openBrivaroVideo. A buddy row for this device and user wins.
     * Without one, the smart-device row is tried, and only when user name and device code are both
     * non-blank. With neither row, role stays -1 and no screen opens.
     */
    public void videoCallOrLightOperation(Activity activity, DeviceInfo deviceInfo) {
        int device_status = 0;
        int role = -1;
        String sid = "";
        // This is an empty string when no name is stored. The isNotBlank check below then skips
        // the smart-device lookup, though the buddy lookup still runs with it.
        String userNameStr = new BrivaroPreference(BaseApp.getInstance()).getUserName();
        TabDeviceDetailsInfo tab=DeviceDetailsService.getInstance().queryByBidUname(deviceInfo.getDeviceCode(), userNameStr);
        if (tab != null) {
            tab.getVideocall_width();
        }
        TabBuddyInfo tabBuddyInfo = BuddyInfoService.getInstance().queryByBid(deviceInfo.getDeviceCode(), userNameStr);
        if (tabBuddyInfo == null) {
            if (StringUtils.isNotBlank(userNameStr) && StringUtils.isNotBlank(deviceInfo.getDeviceCode())) {
                TabSmartDevInfo deviceListInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userNameStr, deviceInfo.getDeviceCode());
                if (deviceListInfo != null) {
                    sid = deviceListInfo.getSid();
                    role = deviceListInfo.getRole();
                }
            }
        } else {
            sid = tabBuddyInfo.getUid();
            role = tabBuddyInfo.getRole();
            device_status = tabBuddyInfo.getBuddyStatus();
        }
        if (tabBuddyInfo != null) {
            if (TextUtils.isEmpty(sid)) {
                sid = deviceInfo.getDeviceCode();
            }
            if (role == -1) {
                role = tabBuddyInfo.getRole();
                device_status = tabBuddyInfo.getBuddyStatus();
            }
        }
        // A role of -1 reaches openBrivaroVideo too, which then opens nothing but still sets
        // ring_call to false.
        openBrivaroVideo(activity, deviceInfo.getDeviceCode(), role);
    }

    /**
     * 通话状态 0 为设备离线,用于判断是否可发起通话
     *
     * @param bid    设备bid
     * @param call_code   通话状态
     * @param device_type 设备型号
     * @return true 可以发起通话申请
     */
    public boolean callStatus(String bid, int call_code, int device_type) {
        boolean device_status = true; //true 可以发起通话申请
        // Reset first so that a wake-up flag left by an earlier check for another device cannot
        // reach the next call screen.
        isWakeUp = false;
        Log.d("====", "device Status=" + call_code);
                // Types outside this list are judged by their R700 details row. Example: with
                // wifi_save_power 1, call_code 2 returns false and shows no toast. With any other
                // value, code 2 returns true, since only 0 refuses there, with a toast.
                if (device_type != 1011  && device_type != 1008 && device_type != 1009 && device_type != 1010 && device_type != 1006){
                    String userName = new BrivaroPreference(BaseApp.getInstance()).getUserName();
                    TabR700DeviceDetailsInfo smartDevInfo = R700DeviceDetailsService.getInstance().queryByBidUname(bid, userName);
                    if (!ObjIsEmptyUtils.isEmpty(smartDevInfo)) {
                        if (smartDevInfo.getWifi_save_power() == 1) {
                            if (call_code == 0 || call_code == 2) {
                                device_status = false;
                            }
                        } else {
                            if (call_code == 0) {
                                device_status = false;
                                ToastUtils.show("设备不在线");
                            }
                        }
                    } else {
                        // With no row found, the rule matches a row without power saving: only
                        // code 0 refuses, and it shows the toast.
                        if (call_code == 0) {
                            device_status = false;
                            ToastUtils.show("设备不在线");
                        }
                    }
                }else {
                    String userName = new BrivaroPreference(BaseApp.getInstance()).getUserName();
                    ObjIsEmptyUtils.isEmpty(DeviceDetailsService.getInstance().queryByBidUname(bid, userName));
                    // For the five listed types any nonzero code allows the call, and code 0
                    // refuses without a toast. Example: type 1008 with code 2 returns true and
                    // sets isWakeUp, while type 1009 with code 2 returns true and leaves it false.
                    if (call_code != 0) {
                        if (call_code == 2 && (device_type == 1011 || device_type == 1008)) {
                            isWakeUp = true;
                        }
                    } else {
                        device_status = false;
                    }
        }
        return device_status;
    }

    private void openBrivaroVideo(Activity activity, String bid, int role) {
        // This runs before the role check, so ring_call becomes false even when no screen opens.
        new BrivaroPreference(BaseApp.getInstance()).putBoolean("ring_call", false);
        // Any other role, the -1 default included, opens nothing and gives the user no feedback.
        if (role == 1005 || role == 47 || role == 1009 || role == 1011 || role == 1008) {
            Intent intent = new Intent(activity, VideoCallE6Activity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("inComingFlag", false);
            // Passes the flag as the latest callStatus call on this singleton left it, whatever
            // device that call was for.
            intent.putExtra("isWakeUp", isWakeUp);
            intent.putExtra("role", role);
            intent.putExtra("op_type", 0);
            activity.startActivity(intent);
        }
    }
}
