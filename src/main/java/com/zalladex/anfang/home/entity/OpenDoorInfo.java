/*
 * Mutable Parcelable record of three strings: a device serial, an estate address and a system
 * prefix. writeToParcel emits them in declaration order and CREATOR restores them with setters in
 * the same order.
 */
package com.zalladex.anfang.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenDoorInfo implements Parcelable {
    private String deviceSn;
    private String estateIp;
    private String systemPrefix;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getEstateIp() {
        return estateIp;
    }

    public void setEstateIp(String estateIp) {
        this.estateIp = estateIp;
    }

    public String getSystemPrefix() {
        return systemPrefix;
    }

    public void setSystemPrefix(String systemPrefix) {
        this.systemPrefix = systemPrefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel holds values by position only, so this order must match the reads in
        // createFromParcel.
        dest.writeString(deviceSn);
        dest.writeString(estateIp);
        dest.writeString(systemPrefix);
    }

    public static final Creator<OpenDoorInfo> CREATOR = new Creator<OpenDoorInfo>() {

        @Override
        public OpenDoorInfo createFromParcel(Parcel source) {
            // Starts from the default constructor with all fields null, then fills them from the
            // parcel.
            OpenDoorInfo openDoorInfo = new OpenDoorInfo();
            openDoorInfo.setDeviceSn(source.readString());
            openDoorInfo.setEstateIp(source.readString());
            openDoorInfo.setSystemPrefix(source.readString());
            return openDoorInfo;
        }

        @Override
        public OpenDoorInfo[] newArray(int size) {
            return new OpenDoorInfo[size];
        }
    };
}
