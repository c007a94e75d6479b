/*
 * Builds the network calls behind the settings screen. Each method creates a service from
 * CommonNetworkApi's shared instance and returns an Observable that the presenter composes and
 * subscribes to. Logout and account deletion send JSON bodies built with org.json. The
 * bound-device list passes its paging numbers on to IHomeApiService. The model keeps no request
 * state of its own; the presenter given to the constructor goes to BaseModel.
 */
package com.galdarix.haikehui.ui.mine.model;

import com.galdarix.haikehui.ui.mine.api.SettingApiService;
import com.galdarix.haikehui.ui.mine.contact.SettingContact;
import com.galdarix.haikehui.ui.mine.presenter.SettingPresenter;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IHomeApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel extends BaseModel<SettingContact.SettingContactPresenter> {
    public SettingModel(SettingPresenter basePresenter) {
        super(basePresenter);
    }
    public Observable<BaseResponse<Object>> postLoginout(String clientId , String userId){
        // The body becomes {"clientId": ..., "userId": ...}. org.json's put removes a key whose
        // value is null, so a null id is simply left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientId", clientId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The MediaType marks the body as JSON encoded in UTF-8.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        return CommonNetworkApi.getInstance()
                .createService(SettingApiService.class)
                .loginOut(requestBody);
    }

    public Observable<BaseResponse<Object>> deleteAccount(){
        // This body is always the empty object {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return CommonNetworkApi.getInstance()
                .createService(SettingApiService.class)
                .deleteAccount(requestBody);
    }
    /**
     * pageIndex and pageSize go to the service unchanged, with no range check here.
     */
    public Observable<BaseResponse<List<DeviceInfo>>> getBindDeviceList(int pageIndex,int pageSize) {

        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getBindDeviceList(pageIndex,pageSize);
    }
}
