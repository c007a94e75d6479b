/*
 * Builds the network calls for the device share list, creating IBrivaroApiService from
 * CommonNetworkApi.getInstance() on every call.
 */
package com.zalladex.nayun.tuya.ui.tuyanshare;

import com.java.brivaro.entity.Sbshareuser;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SBshareModel extends BaseModel<ISBshareList.IEyeBindPresenter> {
    public SBshareModel(ISBshareList.IEyeBindPresenter presenter) {
        super(presenter);
    }


    public Observable<BaseResponse<List<Sbshareuser>>> getshareUsers(String deviceid, String productSn) {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).shareuser(deviceid, productSn);
    }

    /**
     * Sends {deviceCode, productSn, sharedUserIds:[userid]}, so each call asks to remove exactly
     * one shared user.
     */
    public Observable<BaseResponse<Boolean>> deletesb(String masterDevId, String productSn, String userid) {
        JSONObject jsonObject = new JSONObject();
        JSONArray ids=new JSONArray();
        ids.put(userid);

        try {
            jsonObject.put("deviceCode", masterDevId);
            jsonObject.put("productSn", productSn);
            jsonObject.put("sharedUserIds", ids);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).deletesb(body);

    }




}
