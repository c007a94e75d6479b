package com.java.brivaro.util;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.R700DeviceDetailsService;

/**
 * Looks up a user's device in the stored device list and details.
 */
public class TabBuddyUtil {

    public static TabBuddyInfo getTabBuddyInfo(String bid, String userName) {
        return BuddyInfoService.getInstance().queryByBid(bid, userName);
    }

    public static TabR700DeviceDetailsInfo getR700DetailsByService(String bid, String userName) {
        return R700DeviceDetailsService.getInstance().queryByBidUname(bid, userName);
    }

    /**
     * True when the user's device is known and not online, so it must be woken before a call.
     */
    public static boolean isWakeUp(String bid, String userName) {
        TabBuddyInfo info = getTabBuddyInfo(bid, userName);
        return info != null && info.getBuddyStatus() != 1;
    }
}
