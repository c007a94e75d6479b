/*
 * Wraps the add-device and device-sharing network calls for the add-device presenter. Category and
 * product lookups and the share request go through CommonNetworkApi, while share acceptance goes
 * to the Brivaro service. Each method hands back the service Observable without subscribing, so
 * the presenter decides threading and subscription.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IGroupApiService;
import com.zalladex.anfang.home.api.IHomeApiService;
import com.zalladex.anfang.home.contact.IAddDeviceContact;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.anfang.home.entity.DeviceCategoryInfo;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.entity.YikangacceptSB;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceModel extends BaseModel<IAddDeviceContact.IAddDevicePresenter> {


    public AddDeviceModel(IAddDeviceContact.IAddDevicePresenter presenter) {
        super(presenter);
    }


    public Observable<BaseResponse<List<DeviceCategory>>> getMajorCategoryList() {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getMajorCategoryList();
    }

    public Observable<BaseResponse<List<DeviceCategoryInfo>>> getProductByCategory(String maxCategoryId) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getProductByCategory(maxCategoryId);
    }

    /**
     * Goes to the Brivaro service, not the common API, so the result is a bare YikangacceptSB rather
     * than a BaseResponse. Arguments are passed on in the order uid, token, shareToken.
     */
    public Observable<YikangacceptSB> acceptsb(String token, String uid, String shareToken) {
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).acceptsb(uid, token, shareToken);
    }

    public Observable<BaseResponse<Object>> deviceshare(String deviceCode, String productSn, String userId) {
        // Builds an object with deviceCode, productSn and sharedUserIds, where sharedUserIds is a
        // one-element array. For example, userId "u7" is sent as ["u7"], so sharing with several
        // users takes several calls.
        JSONObject object = new JSONObject();

        try {
            JSONArray array = new JSONArray();
            array.put(userId);

            object.put("deviceCode", deviceCode);
            object.put("productSn", productSn);
            object.put("sharedUserIds", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the raw body with an explicit UTF-8 charset rather than as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class).deviceShare(body);
    }
}
