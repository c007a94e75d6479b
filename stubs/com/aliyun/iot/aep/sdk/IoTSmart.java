// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk;

import android.app.Application;

public class IoTSmart {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }
}
