package com.brivaro.icvss.core.module.user;

/**
 * A device's presence as the call service reports it: 1 is online, anything else offline.
 */
public enum BuddyStatus {
    OFFLINE,
    ONLINE;

    public static BuddyStatus code(int status) {
        return status == 1 ? ONLINE : OFFLINE;
    }
}
