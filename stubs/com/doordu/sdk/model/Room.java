// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.model;

public class Room {
    private final String room_number_id;
    private final String dep_id;
    private final String unit_id;
    private final String room_full_name;

    public Room(String room_number_id, String dep_id, String unit_id, String room_full_name) {
        this.room_number_id = room_number_id;
        this.dep_id = dep_id;
        this.unit_id = unit_id;
        this.room_full_name = room_full_name;
    }

    public String getRoom_number_id() {
        return room_number_id;
    }

    public String getDep_id() {
        return dep_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getRoom_full_name() {
        return room_full_name;
    }
}
