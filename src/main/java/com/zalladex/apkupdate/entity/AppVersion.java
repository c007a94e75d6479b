package com.zalladex.apkupdate.entity;

/**
 * Latest published app version and where its APK is downloaded from.
 */
public class AppVersion {
    private String latestVersion;
    private String downloadUrl;

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
