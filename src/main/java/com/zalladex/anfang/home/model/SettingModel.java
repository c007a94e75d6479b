/*
 * Sends the logout request for the settings screen. It packs clientId and userId into a UTF-8 JSON
 * body for SettingApiService and returns the call's Observable unsubscribed.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.SettingApiService;
import com.zalladex.anfang.home.contact.SettingContact;
import com.zalladex.anfang.home.presenter.SettingPresenter;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel extends BaseModel<SettingContact.SettingContactPresenter> {


    /**
     * The constructor takes the concrete SettingPresenter rather than the contract interface the
     * class is typed on, so only that presenter can create this model.
     */
    public SettingModel(SettingPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Object>> postLoginout(String clientId, String userId) {

        JSONObject object = new JSONObject();
        try {
            object.put("clientId", clientId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(SettingApiService.class).loginOut(body);

    }

}
