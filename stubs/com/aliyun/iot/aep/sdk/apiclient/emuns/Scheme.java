// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP, HTTPS
}
