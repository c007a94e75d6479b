// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.optimus.lock.api;

public interface ITuyaLockManager {
    ITuyaWifiLock getWifiLock(String devId);
}
