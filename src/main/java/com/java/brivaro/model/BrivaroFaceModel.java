/*
 * Fetches the faces bound to a device and the cards stored on it. Both calls go through
 * CommonNetworkApi and return the service's Observable. Faces are queried with plain arguments and
 * cards with a JSON body.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroFaceContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroFaceModel extends BaseModel<IBrivaroFaceContact.IBrivaroFacePresenter> {
    public BrivaroFaceModel(IBrivaroFaceContact.IBrivaroFacePresenter presenter) {
        super(presenter);
    }

    /**
     * 获取绑定设备上的人脸
     */
    public Observable<BaseResponse<List<DeviceFace>>> getAllFace(String deviceCode, String productSn) {
        // deviceCode and productSn are passed as separate arguments, and no body is built.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getAllUserFace(deviceCode, productSn);
    }

    /**
     * 获取设备上的所有卡片列表
     */
    public Observable<BaseResponse<List<CardBean>>> getAllCard(String deviceCode, String productSn) {
        // The card list is requested with a body {"deviceCode":..,"productSn":..} instead of
        // arguments, and a null value leaves its key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getAllCard(requestBody);
    }
}
