/*
 * Handles the one-step login. quickLogin posts an access token, a client id and a token with
 * credential type OAUTH to the shared login endpoint. getUserInfo fetches the PersonalInfo of the
 * current user. Unlike the other login models, the client id is passed in by the caller rather
 * than read from MMKV.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.IPreQuickLoginContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginModel extends BaseModel<IPreQuickLoginContact.IPreQuickLoginPresenter> {
    public QuickLoginModel(IPreQuickLoginContact.IPreQuickLoginPresenter presenter) {
        super(presenter);
    }
    public Observable<BaseResponse<LoginInfo>> quickLogin(String accessToken,String clientId,String token,Integer userType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("clientId", clientId);
            jsonObject.put("token", token);
            jsonObject.put("credentialType", "OAUTH");
            // userType is optional: null leaves the key out, and any other value is sent as a
            // string, for example 2 becomes "2".
            if (userType != null) {
                jsonObject.put("userType", userType + "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(requestBody);
    }
    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        // The clock is read once, so both arguments carry the same millisecond value.
        long time = System.currentTimeMillis();
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getUserInfo(time,time);
    }
}
