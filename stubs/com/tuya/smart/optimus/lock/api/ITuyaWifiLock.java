// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface ITuyaWifiLock {
    void createTempPassword(TempPasswordBuilder builder, ITuyaResultCallback<Boolean> callback);

    void getDynamicPassword(ITuyaResultCallback<String> callback);

    void replyRemoteUnlock(boolean allow, ITuyaResultCallback<Boolean> callback);
}
