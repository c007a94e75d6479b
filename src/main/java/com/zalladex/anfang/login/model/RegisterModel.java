/*
 * Provides the same two registration requests that LoginRegisterModel has, for the
 * IRegisterContact presenter. getVerification asks for an SMS code tagged REGISTER, and register
 * sends phone, verificationId, verificationCode and password. Both build a UTF-8 JSON body and
 * return the ILoginApiService Observable without subscribing.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.IRegisterContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel extends BaseModel<IRegisterContact.IRegisterPresenter> {

    public RegisterModel(IRegisterContact.IRegisterPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // REGISTER is the same action LoginRegisterModel sends. Only this string separates the
            // request from the login, reset and rebind code requests.
            jsonObject.put("verificationAction", "REGISTER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }

    /**
     * Fields are sent exactly as passed, with no local validation. A null argument is dropped from
     * the JSON by put.
     */
    public Observable<BaseResponse<Object>> register(String phone, String verificationId, String verificationCode, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("verificationId", verificationId);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            // Only the stack trace is printed; the call still proceeds with the partial body.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).register(body);
    }

}
