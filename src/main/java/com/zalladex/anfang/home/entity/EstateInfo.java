/*
 * Mutable Parcelable record of six strings for an estate: address, name, id, password, system
 * prefix and token account. writeToParcel writes them in a fixed order, and CREATOR rebuilds an
 * instance through the no-argument constructor and setters, reading in that same order. Any field
 * added must be written and read at the same position in both.
 */
package com.zalladex.anfang.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EstateInfo implements Parcelable {

    private String estateIp;
    private String estateName;
    private String id;
    private String password;
    private String systemPrefix;
    private String tokenAccount;
    public String getEstateIp() {
        return estateIp;
    }

    public void setEstateIp(String estateIp) {
        this.estateIp = estateIp;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSystemPrefix() {
        return systemPrefix;
    }

    public void setSystemPrefix(String systemPrefix) {
        this.systemPrefix = systemPrefix;
    }

    public String getTokenAccount() {
        return tokenAccount;
    }

    public void setTokenAccount(String tokenAccount) {
        this.tokenAccount = tokenAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: estateIp, estateName, id, password, systemPrefix, tokenAccount;
        // createFromParcel depends on exactly this sequence.
        dest.writeString(estateIp);
        dest.writeString(estateName);
        dest.writeString(id);
        dest.writeString(password);
        dest.writeString(systemPrefix);
        dest.writeString(tokenAccount);
    }

    /**
     * Parcelable needs this public static CREATOR field; it builds an instance by setters rather
     * than through a Parcel constructor.
     */
    public static final Creator<EstateInfo> CREATOR = new Creator<EstateInfo>() {

        @Override
        public EstateInfo createFromParcel(Parcel source) {
            // Uses the implicit default constructor, so every field starts null until the reads
            // below fill it.
            EstateInfo appInfo = new EstateInfo();
            appInfo.setEstateIp(source.readString());
            appInfo.setEstateName(source.readString());
            appInfo.setId(source.readString());
            appInfo.setPassword(source.readString());
            appInfo.setSystemPrefix(source.readString());
            appInfo.setTokenAccount(source.readString());
            return appInfo;
        }

        @Override
        public EstateInfo[] newArray(int size) {
            return new EstateInfo[size];
        }
    };
}
