package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.api.IHomeApiService;
import com.zalladex.nayun.main.contact.IAddDeviceContact;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.nayun.main.entity.DeviceCategoryInfo;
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


    /**
     * The presenter is passed to BaseModel; this model holds no other state.
     */
    public AddDeviceModel(IAddDeviceContact.IAddDevicePresenter presenter) {
        super(presenter);
    }

    /**
     * Takes no arguments and returns the list wrapped in BaseResponse; nothing is requested until
     * the caller subscribes.
     */
    public Observable<BaseResponse<List<DeviceCategory>>> getMajorCategoryList() {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getMajorCategoryList();
    }

    /**
     * categoryId is forwarded unchanged; each returned entry pairs a second-level category name
     * with its product list.
     */
    public Observable<BaseResponse<List<DeviceCategoryInfo>>> getProductByCategory(String categoryId) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getProductByCategory(categoryId);
    }

    /**
     * 确认设备
     */
    public Observable<YikangacceptSB> acceptsb(String token, String uid, String shareToken) {
        // Arguments reach the service as uid, token, shareToken, not in this method's
        // parameter order.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class)
                .acceptsb(uid, token, shareToken);
    }

    /**
     * 设备共享
     */
    public Observable<BaseResponse<Object>> deviceshare(String deviceCode, String productSn, String userId) {

        // Builds {"deviceCode", "productSn", "sharedUserIds": [userId]}, with userId as the array's
        // only entry.
        JSONObject jsonObject = new JSONObject();
        // The keys are constants and every value is a string or the array, so put is not expected
        // to throw; a null deviceCode or productSn drops that key, because put with a null value
        // removes the mapping.
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(userId);
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("sharedUserIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries the charset used to encode the JSON string.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        // Sharing is posted through the common client's IGroupApiService, whereas acceptsb uses
        // the BrivaroNetworkApi client.
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class).
                deviceShare(
                        requestBody);
    }


}
