// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IUidLoginCallback {
    void onSuccess(User user, long homeId);

    void onError(String code, String error);
}
