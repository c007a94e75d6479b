// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallback {
    void onSuccess(HomeBean homeBean);

    void onError(String errorCode, String errorMsg);
}
