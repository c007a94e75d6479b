/*
 * Handles a device's safe password: querying its state, setting it, verifying an entry and
 * resetting it. The query and the verify pass their values as plain service arguments. Set and
 * reset post identical JSON bodies of deviceCode, deviceName, productSn and pwd and differ only in
 * the service call. All four return a Boolean-wrapped response Observable straight from the
 * service.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaMainContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaMainModel extends BaseModel<ITuyaMainContact.ITuyaMainPresenter> {

    public TuyaMainModel(ITuyaMainContact.ITuyaMainPresenter presenter) {
        super(presenter);
    }
    public Observable<BaseResponse<Boolean>> getSafePassword(String deviceCode, String productSn) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getSafePassword(deviceCode, productSn);
    }


    /**
     * A null pwd or deviceName removes that key from the body instead of sending null.
     */
    public Observable<BaseResponse<Boolean>> setSafePassword(String deviceCode, String deviceName, String productSn, String pwd) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("productSn", productSn);
            parammeter.put("pwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).setSafePassword(requestBody);
    }

    /**
     * The password travels as a call argument here, not in a JSON body as in setSafePassword and
     * resetSarefePassword.
     */
    public Observable<BaseResponse<Boolean>> verifySafePassword(String deviceCode, String productSn, String pwd) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).verifySafePassword(deviceCode, productSn, pwd);
    }

    /**
     * For equal inputs the body matches setSafePassword key for key, so only the service call
     * tells the two operations apart.
     */
    public Observable<BaseResponse<Boolean>> resetSarefePassword(String deviceCode, String deviceName, String productSn, String pwd) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("productSn", productSn);
            parammeter.put("pwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).resetSafePassword(requestBody);
    }
}
