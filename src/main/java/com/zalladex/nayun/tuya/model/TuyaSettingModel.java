/*
 * Serves the device-settings presenter with two actions. Renaming posts a JSON body of deviceCode,
 * newDeviceName and productSn; unbinding passes deviceCode and productSn as plain call arguments.
 * Rename yields a String-wrapped response and unbind a Boolean one, both returned unchanged.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaSettingContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaSettingModel extends BaseModel<ITuyaSettingContact.TuyaSettingPresenter> {


    public TuyaSettingModel(ITuyaSettingContact.TuyaSettingPresenter tuyaSettingPresenter) {
        super(tuyaSettingPresenter);
    }


    /**
     * 更新昵称.
     */
    public Observable<BaseResponse<String>> updateNickName(String deviceCode, String newDeviceName, String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            // The key here is newDeviceName, not the deviceName used by the bind and grant bodies,
            // so copying one of those bodies here would send the wrong field.
            parammeter.put("newDeviceName", newDeviceName);
            parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).updateDeviceName(requestBody);
    }

    /**
     * 设备解绑
     */
    public Observable<BaseResponse<Boolean>> deviceUnbind(String deviceCode, String productSn) {
        // No body is built; both values go as call arguments, so a null here reaches the service
        // call as is.
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).deviceUnbind(deviceCode, productSn);
    }
    
    
}
