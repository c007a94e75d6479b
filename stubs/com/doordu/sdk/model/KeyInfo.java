// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.model;

/** A door key: a door (station) the room may open. */
public class KeyInfo {
    private final String door_id;
    private final String door_name;
    private final String door_sip_no;

    public KeyInfo(String door_id, String door_name, String door_sip_no) {
        this.door_id = door_id;
        this.door_name = door_name;
        this.door_sip_no = door_sip_no;
    }

    public String getDoor_id() {
        return door_id;
    }

    public String getDoor_name() {
        return door_name;
    }

    public String getDoor_sip_no() {
        return door_sip_no;
    }
}
