// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.core.exception;

public class CustomerThrowable extends Exception {
    public CustomerThrowable(String message) {
        super(message);
    }
}
