// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onStep(String step, Object data);
}
