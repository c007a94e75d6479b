// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.home.sdk.bean;

public class SharedUserInfoBean {
    private final String userName;

    public SharedUserInfoBean(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
