/*
 * Updates a single device setting by sending a JSON body with one key, "daynight_switch", through
 * BrivaroNetworkApi. uid, token and the device id are passed as separate arguments rather than
 * inside the body. The int switch is sent as text, so enable 1 becomes "1".
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.INightWatcherContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NightWatcherModel extends BaseModel<INightWatcherContact.INightWatcherPresenter> {

    public NightWatcherModel(INightWatcherContact.INightWatcherPresenter presenter) {
        super(presenter);
    }

    public Observable<BrivaroSettingResponse<Object>> updateBrivaroShadowSettings(String uid, String token, String devid,
                                                                              int enable) {
        JSONObject jsonObject = new JSONObject();
        try {
            // No range check is made, so any int is passed through as its decimal text, for
            // example -1 becomes "-1".
            jsonObject.put("daynight_switch", String.valueOf(enable));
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
