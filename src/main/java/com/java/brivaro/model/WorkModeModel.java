/*
 * Updates one device setting by sending a JSON body whose only key is "wifi_save_power", through
 * BrivaroNetworkApi. uid, token and the device id are passed as separate arguments. It follows the
 * same request shape as the day/night switch update, differing only in the key name.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IWorkModeContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkModeModel extends BaseModel<IWorkModeContact.IWorkModePresenter> {

    public WorkModeModel(IWorkModeContact.IWorkModePresenter presenter) {
        super(presenter);
    }

    public Observable<BrivaroSettingResponse<Object>> updateBrivaroShadowSettings(String uid, String token, String devid,
                                                                              int enable) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The int is sent as its decimal text, so enable 0 becomes "0". No value is rejected
            // or clamped before sending.
            jsonObject.put("wifi_save_power", String.valueOf(enable));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).updateBrivaroShadowSettings(uid,
                token,
                devid,
                body);
    }

}
