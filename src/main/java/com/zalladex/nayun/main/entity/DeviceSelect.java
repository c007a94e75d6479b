/*
 * Carries a chosen device's name, user device id and device code, all fixed at construction. It is
 * Parcelable, so an instance can be flattened into a Parcel and rebuilt by CREATOR.
 */
package com.zalladex.nayun.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceSelect implements Parcelable {


    private String deviceName;

    private String userDeviceId;

    private String deviceCode;


    public DeviceSelect(String deviceName, String userDeviceId, String deviceCode) {
        this.deviceName = deviceName;
        this.userDeviceId = userDeviceId;
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }


    public String getUserDeviceId() {
        return userDeviceId;
    }

    public String getDeviceCode() {
        return deviceCode;

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The three strings are written in a fixed order that the Parcel constructor reads back in
        // the same order; a new field must go in the same position in both, or values shift into
        // the wrong fields.
        parcel.writeString(deviceName);
        parcel.writeString(userDeviceId);
        parcel.writeString(deviceCode);

    }

    public static final Parcelable.Creator<DeviceSelect> CREATOR = new Creator<DeviceSelect>() {
        @Override
        public DeviceSelect createFromParcel(Parcel in) {
            return new DeviceSelect(in);
        }

        @Override
        public DeviceSelect[] newArray(int size) {
            return new DeviceSelect[size];
        }
    };

    /**
     * Null strings survive the round trip, since writeString and readString both handle null.
     */
    public DeviceSelect(Parcel in) {
        deviceName = in.readString();
        userDeviceId = in.readString();
        deviceCode = in.readString();
    }


}
