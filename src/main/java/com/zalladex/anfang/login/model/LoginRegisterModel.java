/*
 * Holds three requests: asking for an SMS code tagged REGISTER, registering with a code, and a
 * password login. Each method puts its arguments into a JSONObject and wraps it as a UTF-8 JSON
 * RequestBody. It then returns the matching ILoginApiService Observable unsubscribed, leaving
 * threading and result handling to the presenter.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.ILoginRegisterContact;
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

public class LoginRegisterModel extends BaseModel<ILoginRegisterContact.ILoginRegisterPresenter> {

    public LoginRegisterModel(ILoginRegisterContact.ILoginRegisterPresenter presenter) {
        super(presenter);
    }

    /**
     * Fields are sent exactly as given, with no local checks. A null argument is dropped from the
     * JSON by put rather than sent as null.
     */
    public Observable<BaseResponse<Object>> register(String phone, String verificationId, String verificationCode, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("verificationId", verificationId);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).register(body);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // Only this action string separates the request from the login, reset and rebind code
            // requests, which use the same getCode call.
            jsonObject.put("verificationAction", "REGISTER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }

    /**
     * Same body as LoginMainModel.pwdLogin but without the optional userType field. clientId again
     * comes from the "getui" MMKV key and is left out when that key is unset.
     */
    public Observable<BaseResponse<LoginInfo>> pwdLogin(String accountName, String password) {
        String decodeString = MMKV.defaultMMKV().decodeString("getui");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("clientId", decodeString);
            jsonObject.put("password", password);
            jsonObject.put("credentialType", "PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(body);
    }
}
