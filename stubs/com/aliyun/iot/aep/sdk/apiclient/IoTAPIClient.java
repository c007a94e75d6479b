// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTAPIClient {
    void send(IoTRequest request, IoTCallback callback);
}
