package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroLockInComingContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for incoming-call handling: it records snapshots and updates shadow settings.
 */
public class BrivaroLockInComingModel extends BaseModel<IBrivaroLockInComingContact.IBrivaroLockInComingPresenter> {
    public BrivaroLockInComingModel(IBrivaroLockInComingContact.IBrivaroLockInComingPresenter presenter) {
        super(presenter);
    }

    /**
     * 新增抓拍记录
     * @param deviceCode    设备code
     * @param productSn     设备sn
     * @param originFileUrl 图片地址
     * @param deviceName    设备名称
     */
    public Observable<BaseResponse<Boolean>> addSnapRecord(String deviceCode, String productSn, String originFileUrl, String deviceName) {

        // A null argument removes its key from the body. A failed put is only logged, and the
        // request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("originFileUrl", originFileUrl);
            jsonObject.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).addSnapRecord(requestBody);
    }

    /**
     * 更新shadow设置，debug置为1
     * @param uid 用户uid
     */
    public Observable<BrivaroSettingResponse<Object>> updateBrivaroShadowSettings(String uid,  String token, String deviceId) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The body is always {"debug":"1"}, with the value as a JSON string. uid,
            // token and deviceId travel as separate service arguments, not in the body.
            jsonObject.put("debug", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // This goes through BrivaroNetworkApi and returns BrivaroSettingResponse, not BaseResponse.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).updateBrivaroShadowSettings(uid, token, deviceId, requestBody);
    }
}
