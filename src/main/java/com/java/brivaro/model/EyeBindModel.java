/*
 * Binds a device to the current user by building one JSON body from the device and product fields
 * and posting it through CommonNetworkApi. The response carries a Boolean. The share flag is fixed
 * at 0 and is not a parameter, and the mac key is included only when a non-empty value is given. A
 * JSONException is printed, and the request is still sent with the keys added so far.
 */
package com.java.brivaro.model;

import android.text.TextUtils;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IEyeBindContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EyeBindModel extends BaseModel<IEyeBindContact.IEyeBindPresenter> {

    public EyeBindModel(IEyeBindContact.IEyeBindPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Boolean>> deviceBindUser(String deviceCode,
                                                            String deviceName,
                                                            String productFCode,
                                                            String productPic,
                                                            String productPlatform,
                                                            String productSCode,
                                                            String productSn,
                                                            String mac) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productFCode", productFCode);
            jsonObject.put("productPic", productPic);
            jsonObject.put("productPlatform", productPlatform);
            jsonObject.put("productSCode", productSCode);
            jsonObject.put("productSn", productSn);//设备sn
            // The flag is put as the integer 0, not as text, so it is the one numeric value in an
            // otherwise all-string body.
            jsonObject.put("sharedFlg", 0);
            // TextUtils.isEmpty is true for both null and "", so in either case the body has no
            // "mac" key at all rather than an empty one.
            if (!TextUtils.isEmpty(mac)) {
                jsonObject.put("mac", mac);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());


        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .deviceBindUser(body);
    }


}
