/*
 * Fetches the faces and cards registered on one device for the face screen's presenter. getAllFace
 * hands deviceCode and productSn straight to the service as call arguments, while getAllCard posts
 * the same two values inside a JSON body. Neither method adds scheduling or mapping to the service
 * Observable.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaFaceContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaFaceModel extends BaseModel<ITuyaFaceContact.ITuyaFacePresenter> {


    public TuyaFaceModel(ITuyaFaceContact.ITuyaFacePresenter presenter) {
        super(presenter);
    }


    /**
     * 获取全部人面
     */
    public Observable<BaseResponse<List<DeviceFace>>> getAllFace(String deviceCode, String productSn) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getAllUserFace(deviceCode, productSn);
    }


    /**
     * Sends the same pair as getAllFace, but as a JSON object: deviceCode "D1" and productSn "S1"
     * give {"deviceCode":"D1","productSn":"S1"}; a null value drops its key rather than sending
     * null.
     */
    public Observable<BaseResponse<List<CardBean>>> getAllCard(String deviceCode, String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getAllCard(requestBody);
    }


}
