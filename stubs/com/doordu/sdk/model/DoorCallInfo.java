// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.model;

/** The room and door of the current door-station call. */
public class DoorCallInfo {
    private final String appRoomId;
    private final String doorId;

    public DoorCallInfo(String appRoomId, String doorId) {
        this.appRoomId = appRoomId;
        this.doorId = doorId;
    }

    public String getAppRoomId() {
        return appRoomId;
    }

    public String getDoorId() {
        return doorId;
    }
}
