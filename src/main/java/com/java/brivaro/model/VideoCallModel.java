/*
 * Records a snapshot by posting the device code, product serial, file URL and device name as a
 * JSON body through CommonNetworkApi, and returns the Observable of a Boolean response. The four
 * values are put as given, and a JSONException is only printed.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IVideoCallContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCallModel extends BaseModel<IVideoCallContact.IVideoCallPresenter> {

    public VideoCallModel(IVideoCallContact.IVideoCallPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Boolean>> addSnapRecord(String deviceCode, String productSn, String originFileUrl, String deviceName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("originFileUrl", originFileUrl);
            jsonObject.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // All four fields share one body. If a put fails partway, the later keys are missing but
        // the request is still built and returned.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .addSnapRecord(body);
    }


}
