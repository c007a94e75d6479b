/*
 * Lists the users a device is shared with and removes shared users, both through CommonNetworkApi.
 * The list query passes deviceCode and productSn as plain arguments. The delete builds a JSON body
 * in which the user ids travel as an array.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.ISBshareList;
import com.java.brivaro.entity.Sbshareuser;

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
    public Observable<BaseResponse<List<Sbshareuser>>> getshareUsers(String deviceCode,String productSn) {

        return  CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .shareuser(deviceCode,productSn);

    }
    public Observable<BaseResponse<Boolean>> deletesb(String deviceCode,String productSn,String sharedUserIds) {
        JSONObject jsonObject = new JSONObject();
        // The single string becomes exactly one array element and is never split, so "12,34" is
        // sent as ["12,34"], not ["12","34"].
        JSONArray jsonArray=new JSONArray();
        jsonArray.put(sharedUserIds);


        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);//设备sn
            // The array is nested as a JSON value, so the body serialises to
            // {"deviceCode":…,"productSn":…,"sharedUserIds":[…]}.
            jsonObject.put("sharedUserIds",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());


        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .deletesb(body);
    }


}
