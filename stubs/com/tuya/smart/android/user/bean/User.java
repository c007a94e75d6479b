// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.android.user.bean;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
