// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.apiclient.callback;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTCallback {
    void onFailure(IoTRequest request, Exception e);

    void onResponse(IoTRequest request, IoTResponse response);
}
