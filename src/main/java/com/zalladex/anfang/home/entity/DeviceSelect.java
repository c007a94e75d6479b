/*
 * Immutable Parcelable pair of a device name and a user device id. writeToParcel stores the two
 * strings and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.zalladex.anfang.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceSelect implements Parcelable {
    private String deviceName;
    private String userDeviceId;

    public DeviceSelect(String deviceName, String userDeviceId) {
        this.deviceName = deviceName;
        this.userDeviceId = userDeviceId;
    }

    /**
     * The read order must mirror writeToParcel, because Parcel fields carry no names and swapping
     * the lines would swap name and id.
     */
    public DeviceSelect(Parcel in) {
        deviceName = in.readString();
        userDeviceId = in.readString();
    }

    public static final Creator<DeviceSelect> CREATOR = new Creator<DeviceSelect>() {
        @Override
        public DeviceSelect createFromParcel(Parcel in) {
            return new DeviceSelect(in);
        }

        @Override
        public DeviceSelect[] newArray(int size) {
            return new DeviceSelect[size];
        }
    };

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserDeviceId() {
        return userDeviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(userDeviceId);
    }
}
