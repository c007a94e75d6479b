/*
 * Supplies the three network calls of the registration screen: requesting an SMS code for
 * registration, submitting the registration, and logging in with a password. Each method fills a
 * JSON object, wraps its text as a UTF-8 JSON request body and hands it to the matching
 * ILoginApiService method. It returns that Observable for the presenter to subscribe to. pwdLogin
 * sends the same fields as LoginMainModel.pwdLogin.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.ILoginRegisterContact;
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
     * 注册
     */
     public Observable<BaseResponse<Object>> register(String phone, String verificationId, String verificationCode, String password) {
        // A JSONException from any put is only printed, so the request still goes out with
        // whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("verificationId", verificationId);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).register(requestBody);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // Only this action value differs from the other models' getVerification calls, which
            // send LOGIN, RESET_PASSWORD or REBIND_MOBILE_PHONE to the same getCode endpoint.
            jsonObject.put("verificationAction", "REGISTER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(requestBody);
    }

    public Observable<BaseResponse<LoginInfo>> pwdLogin(String accountName,String password) {
        // As in LoginMainModel, a missing getui value leaves clientId out of the body, because put
        // with null removes the key.
        String getui = MMKV.defaultMMKV().decodeString("getui");
        JSONObject jsonObject = new JSONObject();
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
