/*
 * Builds the network calls for the binding flow. getIotToken and deviceBindUser create the request
 * through CommonNetworkApi and return the Observable without subscribing. The caller therefore
 * chooses threading and subscription, and this model never calls back into its presenter.
 */
package com.zalladex.fushian.model;

import com.zalladex.fushian.api.IBIotApiService;
import com.zalladex.fushian.contact.IBIotContact;
import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BIotModel extends BaseModel<IBIotContact.IBIotPresenter> {

    public BIotModel(IBIotContact.IBIotPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<AuthCode>> getIotToken() {
        return CommonNetworkApi.getInstance().
                createService(IBIotApiService.class).getIotToken();
    }


    public Observable<BaseResponse<Boolean>> deviceBindUser(String deviceCode, String deviceName, String productFCode,
                                                            String productPic, String productPlatform, String productSCode, String productSn
    ) {
        // A null argument leaves its key out of the body, because JSONObject.put with a null value
        // removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productFCode", productFCode);
            jsonObject.put("productPic", productPic);
            jsonObject.put("productPlatform", productPlatform);
            jsonObject.put("productSCode", productSCode);
            jsonObject.put("productSn", productSn);
            // sharedFlg is always sent as 0.
            jsonObject.put("sharedFlg", 0);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still built from whatever keys
            // were added before it.
            e.printStackTrace();
        }
        // The JSON text is encoded as UTF-8, following the charset in the media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return CommonNetworkApi.getInstance().
                createService(IBIotApiService.class).deviceBindUser(requestBody);
    }


}
