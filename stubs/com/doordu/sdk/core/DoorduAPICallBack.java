// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.core;

import com.doordu.sdk.core.exception.CustomerThrowable;

public interface DoorduAPICallBack<T> {
    void onResponse(T response);

    void onFailure(CustomerThrowable throwable);
}
