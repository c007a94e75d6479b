// Stand-in for the Aliyun IoT SDK (not served): plain in-memory replacement, see IoTAPIClientFactory.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's builder, this stub has no addParam, so the only way to give parameters is a
 * whole map through setParams.
 */
public class IoTRequestBuilder {
    private Scheme scheme = Scheme.HTTPS;
    private String path;
    private String apiVersion;
    private String authType;
    private Map<String, Object> params = new HashMap<>();

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public IoTRequestBuilder setParams(Map<String, Object> params) {
        this.params = params == null ? new HashMap<>() : params;
        return this;
    }

    public IoTRequest build() {
        return new IoTRequest(scheme, path, apiVersion, authType, params);
    }
}
