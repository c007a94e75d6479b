/*
 * Builds the network calls for adding a device: binding it with a code, checking whether it is
 * online, and registering it to the user with a JSON body. Each method returns its Observable
 * without subscribing, so the caller chooses when the request runs and on which threads.
 */
package com.zalladex.lechange.model;

import com.zalladex.lechange.api.ILeChangeApiService;
import com.zalladex.lechange.contact.ILeChangeAddContact;
import com.zalladex.lechange.entity.DeviceOnlineBean;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeChangeAddModel extends BaseModel<ILeChangeAddContact.ILeChangeAddPresenter> {

    public LeChangeAddModel(ILeChangeAddContact.ILeChangeAddPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Boolean>> bindDevice(String token, String deviceId, String code) {
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).bindDevice(token, deviceId, code);
    }

    public Observable<BaseResponse<DeviceOnlineBean>> getDeviceOnlineState(String token, String deviceId) {
        // the service takes the arguments in reverse order
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).getDeviceOnlineState(deviceId, token);
    }

    /**
     * The seven arguments go into the JSON body under their own names, and sharedFlg is always 0
     * here.
     */
    public Observable<BaseResponse<Boolean>> deviceBindUser(String deviceCode, String deviceName, String productFCode, String productPic, String productPlatform, String productSCode, String productSn) {
        JSONObject param = new JSONObject();
        try {
            // With org.json a null value removes the key, so a null argument leaves that field out
            // of the body rather than sending it as null.
            param.put("deviceCode", deviceCode);
            param.put("deviceName", deviceName);
            param.put("productFCode", productFCode);
            param.put("productPic", productPic);
            param.put("productPlatform", productPlatform);
            param.put("productSCode", productSCode);
            param.put("productSn", productSn);
            param.put("sharedFlg", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole object is serialized to one string and sent as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param.toString());
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).deviceBindUser(requestBody);
    }

}
