/*
 * Mutable Parcelable record for a temporary password entry, with seven strings and one int count.
 * writeToParcel writes the values in a fixed order, placing cnt fourth as an int. CREATOR rebuilds
 * an instance through the default constructor and setters, reading in that order. Because a parcel
 * stores values only by position, both methods have to change together.
 */
package com.zalladex.anfang.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TempPwdInfo implements Parcelable {
    private String deviceStatus;
    private String password;
    private String buildId;
    /**
     * Primitive, so it defaults to 0 and is carried with writeInt/readInt rather than as a string.
     */
    private int cnt;
    private String deviceSn;
    private String effectiveDate;
    private String estateIp;
    private String systemPrefix;

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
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
        // Order: deviceStatus, password, buildId, cnt, deviceSn, effectiveDate, estateIp,
        // systemPrefix; createFromParcel reads the same sequence.
        dest.writeString(deviceStatus);
        dest.writeString(password);
        dest.writeString(buildId);
        // The one int among strings; moving it would misalign every value read after it.
        dest.writeInt(cnt);
        dest.writeString(deviceSn);
        dest.writeString(effectiveDate);
        dest.writeString(estateIp);
        dest.writeString(systemPrefix);
    }

    public static final Creator<TempPwdInfo> CREATOR = new Creator<TempPwdInfo>() {
        @Override
        public TempPwdInfo createFromParcel(Parcel source) {
            // Fields start null, and cnt 0, until the reads below set them.
            TempPwdInfo tempPwdInfo = new TempPwdInfo();
            tempPwdInfo.setDeviceStatus(source.readString());
            tempPwdInfo.setPassword(source.readString());
            tempPwdInfo.setBuildId(source.readString());
            // Reads cnt fourth to match writeToParcel; a readString here would misalign the
            // remaining fields.
            tempPwdInfo.setCnt(source.readInt());
            tempPwdInfo.setDeviceSn(source.readString());
            tempPwdInfo.setEffectiveDate(source.readString());
            tempPwdInfo.setEstateIp(source.readString());
            tempPwdInfo.setSystemPrefix(source.readString());
            return tempPwdInfo;
        }

        @Override
        public TempPwdInfo[] newArray(int size) {
            return new TempPwdInfo[size];
        }
    };

}
