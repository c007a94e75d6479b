/*
 * Rebinds an account to a new phone number in two calls. getVerification asks the getCode endpoint
 * for an SMS code tagged REBIND_MOBILE_PHONE. rebind then sends that code with its verification
 * id, the account and the new number. Both return the service Observable without subscribing.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.INewPhoneContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPhoneModel extends BaseModel<INewPhoneContact.INewPhonePresenter> {

    public NewPhoneModel(INewPhoneContact.INewPhonePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // Only this action string separates the request from the register, login and reset
            // code requests, which use the same getCode call.
            jsonObject.put("verificationAction", "REBIND_MOBILE_PHONE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }

    public Observable<BaseResponse<Object>> rebind(String accountName, String newPhone, String verificationCode, String verificationId, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            // The account name-space type is fixed to ESTATE, and the password field that follows
            // is always sent as an empty string.
            jsonObject.put("accountNameSpaceType", "ESTATE");
            jsonObject.put("newMobilePhone", newPhone);
            jsonObject.put("password", "");
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
            // userId is sent as a string exactly as passed in.
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).rebind(body);
    }
}
