/*
 * Mutable Parcelable record of eight strings and one int count. writeToParcel and CREATOR walk the
 * fields in one fixed order, with cnt as the fourth value, so the two must change together.
 * CREATOR builds an instance through the no-argument constructor and setters rather than a Parcel
 * constructor.
 */
package com.zalladex.anfang.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QrCodeInfo implements Parcelable {

    private String estateName;
    private String deviceStatus;
    private String qrCode;
    /**
     * Primitive int, so it is 0 until set and never null, unlike the String fields.
     */
    private int cnt;
    private String deviceSn;
    private String effectiveDate;
    private String estateIp;
    private String systemPrefix;
    private String url;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estateName);
        dest.writeString(deviceStatus);
        dest.writeString(qrCode);
        // cnt is written with writeInt between two strings; the reader must call readInt at
        // exactly this position or every later field shifts and misreads.
        dest.writeInt(cnt);
        dest.writeString(deviceSn);
        dest.writeString(effectiveDate);
        dest.writeString(estateIp);
        dest.writeString(systemPrefix);
        dest.writeString(url);
    }


    /**
     * Required by the Parcelable contract; newArray only sizes an array, leaving its slots null.
     */
    public static final Creator<QrCodeInfo> CREATOR = new Creator<QrCodeInfo>() {
        @Override
        public QrCodeInfo createFromParcel(Parcel source) {
            QrCodeInfo qrCodeInfo = new QrCodeInfo();
            qrCodeInfo.setEstateName(source.readString());
            qrCodeInfo.setDeviceStatus(source.readString());
            qrCodeInfo.setQrCode(source.readString());
            // Fourth read, matching the writeInt in writeToParcel; the five strings after it
            // depend on this position.
            qrCodeInfo.setCnt(source.readInt());
            qrCodeInfo.setDeviceSn(source.readString());
            qrCodeInfo.setEffectiveDate(source.readString());
            qrCodeInfo.setEstateIp(source.readString());
            qrCodeInfo.setSystemPrefix(source.readString());
            // url is written and read last, so a field appended after it needs to be appended in
            // both methods.
            qrCodeInfo.setUrl(source.readString());
            return qrCodeInfo;
        }

        @Override
        public QrCodeInfo[] newArray(int size) {
            return new QrCodeInfo[size];
        }
    };
}
