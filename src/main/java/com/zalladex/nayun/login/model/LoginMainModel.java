/*
 * Builds the password login request for the main login screen. The account name and password are
 * packed into a JSON body together with the push client id stored in MMKV under the key getui. The
 * body is sent as UTF-8 JSON through the shared ILoginApiService.login call, and the Observable is
 * returned to the presenter.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.ILoginMainContact;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMainModel extends BaseModel<ILoginMainContact.ILoginMainPresenter> {
    public LoginMainModel(ILoginMainContact.ILoginMainPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<LoginInfo>> pwdLogin(String accountName,String password) {
        JSONObject jsonObject = new JSONObject();
        // decodeString returns null when nothing was stored under the key, and JSONObject.put with
        // a null value removes the key, so clientId is then left out of the body.
        String getui = MMKV.defaultMMKV().decodeString("getui");
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("clientId", getui);
            jsonObject.put("password", password);
            jsonObject.put("credentialType", "PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(requestBody);
    }
}
