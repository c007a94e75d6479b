package com.galdarix.haikehui.entity.visitorpass;

/**
 * A car park of the estate.
 */
public class ParkingBean {
    private String id;
    private String parkingName;

    public String getId() {
        return id;
    }

    public String getParkingName() {
        return parkingName;
    }
}
