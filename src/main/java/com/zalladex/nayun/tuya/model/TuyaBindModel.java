/*
 * Binds a lock device to the current user. The presenter calls deviceBindUser, which packs the
 * device and product fields into a JSON object, wraps it as a UTF-8 JSON request body and hands it
 * to the service's deviceBindUser call. The resulting Observable is returned as is, so threading
 * and error handling stay with whoever subscribes.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaBindContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaBindModel extends BaseModel<ITuyaBindContact.ITuyaBindPresenter> {


    public TuyaBindModel(ITuyaBindContact.ITuyaBindPresenter presenter) {
        super(presenter);
    }
    /**
     * 绑定
     */
    public Observable<BaseResponse<Boolean>> deviceBindUser(String deviceCode, String deviceName, String productFCode, String productPic, String productPlatform, String productSCode, String productSn) {
        // Under org.json rules a null argument removes that key instead of storing null, so the
        // body then lacks the field entirely.
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("productFCode", productFCode);
            parammeter.put("productPic", productPic);
            parammeter.put("productPlatform", productPlatform);
            parammeter.put("productSCode", productSCode);
            parammeter.put("productSn", productSn);
            // sharedFlg is fixed to 0 for every bind made through this method; callers have no
            // parameter to change it.
            parammeter.put("sharedFlg", 0);
        } catch (JSONException e) {
            // The catch only prints the stack trace; the body below is still built from whatever
            // keys were added before the failure.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).deviceBindUser(requestBody);
    }
    
}
