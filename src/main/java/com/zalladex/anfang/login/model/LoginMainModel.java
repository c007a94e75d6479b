/*
 * Builds the JSON body for a password login and returns the login call from ILoginApiService as an
 * Observable for the presenter to subscribe to. The body carries the account name, the password, a
 * fixed PASSWORD credential type, a client id read from the default MMKV store, and an optional
 * user type.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.ILoginMainContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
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

    public Observable<BaseResponse<LoginInfo>> pwdLogin(String accountName, String password, Integer userType) {
        JSONObject jsonObject = new JSONObject();
        // The value is read on every call, so a value stored later is picked up by the next login.
        // If the key was never written, the value is null and put leaves clientId out of the JSON.
        String decodeString = MMKV.defaultMMKV().decodeString("getui");
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("clientId", decodeString);
            jsonObject.put("password", password);
            jsonObject.put("credentialType", "PASSWORD");
            if (userType != null){
                // Concatenation sends the type as a JSON string, so 2 becomes "2". A null userType
                // leaves the field out entirely.
                jsonObject.put("userType",""+userType);
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still built from whatever fields
            // were added before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(body);
    }

}
