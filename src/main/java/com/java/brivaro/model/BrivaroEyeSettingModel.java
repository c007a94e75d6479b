/*
 * Builds the network calls behind a device's settings screen. It covers renaming the device,
 * switching the low-battery push flag, unbinding it, reading its shadow setting and state, and
 * removing shared users. Each method either passes its arguments straight to an IBrivaroApiService
 * method or first packs them into a JSON body, then returns the resulting Observable without
 * subscribing. Renaming, the push flag, unbinding and shared-user removal use the CommonNetworkApi
 * singleton, while the two shadow queries use BrivaroNetworkApi. No fields are kept, so the calls
 * may come in any order.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroEyeSettingContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.BrivaroStateResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for the device settings screen. Plain device calls go through CommonNetworkApi. Shadow
 * queries go through BrivaroNetworkApi and return their own response wrappers instead of
 * BaseResponse.
 */
public class BrivaroEyeSettingModel extends BaseModel<IBrivaroEyeSettingContact.IBrivaroEyeSettingPresenter> {
    public BrivaroEyeSettingModel(IBrivaroEyeSettingContact.IBrivaroEyeSettingPresenter presenter) {
        super(presenter);
    }

    /**
     * Sends deviceCode, newDeviceName and productSn as one JSON object. A null argument is left
     * out of the body, because JSONObject.put with a null value removes the key rather than
     * writing null.
     */
    public Observable<BaseResponse<String>> updateNickName(String deviceCode, String newDeviceName, String productSn) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("newDeviceName", newDeviceName);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            // If a put throws, the trace is printed and the request still goes out with whatever
            // keys were already added.
            e.printStackTrace();
        }
        // The media type names UTF-8, so the JSON text is encoded as UTF-8 bytes and a nickname
        // with non-ASCII letters is sent in that encoding.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).updateDeviceName(requestBody);
    }

    /**
     * pushLowBattery is a String, so it goes into the body as a JSON string, for example "1"
     * rather than the number 1.
     */
    public Observable<BaseResponse<Object>> changePushLowBattery(String deviceCode, String productSn, String pushLowBattery) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("pushLowBattery", pushLowBattery);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).changePushLowBattery(requestBody);
    }

    /**
     * Unbinding passes deviceCode and productSn to the service as direct arguments, with no JSON
     * body.
     */
    public Observable<BaseResponse<Boolean>> deviceUnbind(String deviceCode, String productSn, int position) {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).deviceUnbind(deviceCode, productSn);
    }

    /**
     * 查询shadow setting信息
     */
    public Observable<BrivaroSettingResponse<BrivaroShadowSettingInfo>> getBrivaroShadowSettingInfo(String uid, String token, String deviceId, String lastUpdate) {
        // uid, token, deviceId and lastUpdate are passed positionally. All are
        // Strings, so a reordering still compiles.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).getBrivaroShadowSettingInfo(uid,  token, deviceId, lastUpdate);
    }

    /**
     * 查询shadow state信息
     */
    public Observable<BrivaroStateResponse<BrivaroShadowState>> getBrivaroShadowStateInfo(String uid, String token, String deviceId) {
        // Reaches the same service method as BrivaroLockHomeModel.getBrivaroShadowStateInfo, with
        // uid, token and deviceId in the same order.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).getBrivaroShadowStateInfo(uid,  token, deviceId);
    }

    /**
     * 删除共享用户
     */
    public Observable<BaseResponse<Boolean>> deletesb(String deviceCode, String productSn, String sharedUserIds) {
        // Builds {"deviceCode":..,"productSn":..,"sharedUserIds":[..]}. The single sharedUserIds
        // string becomes the only element of a JSON array, so "u1" goes out as ["u1"], and a
        // string holding several ids is still one element.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(sharedUserIds);
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("sharedUserIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).deletesb(requestBody);
    }
}
