/*
 * Covers login by SMS code. getVerification requests a code tagged LOGIN. phoneLogin sends the
 * account name together with that code and its verification id. It posts to the same login
 * endpoint as the password logins, told apart by the credential type SMS_VERIFICATION_CODE. Both
 * methods return the service Observable unsubscribed.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.IPhoneLoginContact;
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

public class PhoneLoginModel extends BaseModel<IPhoneLoginContact.IPhoneLoginPresenter> {
    public PhoneLoginModel(IPhoneLoginContact.IPhoneLoginPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<LoginInfo>> phoneLogin(String accountName, String verificationCode, String verificationId, Integer userType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Reading the client id inside the try does not change the error handling, since only
            // put throws JSONException. An unset key gives null, and put leaves clientId out.
            String decodeClientId = MMKV.defaultMMKV().decodeString("getui");
            jsonObject.put("accountName", accountName);
            jsonObject.put("clientId", decodeClientId);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
            jsonObject.put("credentialType", "SMS_VERIFICATION_CODE");
            if (userType != null){
                // As in the password login, userType is sent as a string, e.g. 3 becomes "3", and
                // omitted when null.
                jsonObject.put("userType",""+userType);
            }
        } catch (JSONException e) {
            // Errors while filling the body are printed, and the request goes out with the fields
            // added so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(body);

    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // Same getCode endpoint as the other models, with the action set to LOGIN.
            jsonObject.put("verificationAction", "LOGIN");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }
}
