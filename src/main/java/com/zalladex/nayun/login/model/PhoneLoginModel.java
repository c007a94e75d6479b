/*
 * Implements SMS code login. getVerification requests a code with the LOGIN action. phoneLogin
 * posts the account name, the code, its verification id and the stored push client id with
 * credential type SMS_VERIFICATION_CODE. phoneLogin uses the same login endpoint as the password
 * and OAUTH logins; only credentialType and the credential fields differ.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.IPhoneLoginContact;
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

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            jsonObject.put("verificationAction", "LOGIN");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(requestBody);
    }

    public Observable<BaseResponse<LoginInfo>> phoneLogin(String accountName, String verificationCode, String verificationId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the password login models, the value is read inside the try. A null result
            // from decodeString still leaves clientId out, since put with null removes the key.
            String getui = MMKV.defaultMMKV().decodeString("getui");
            jsonObject.put("accountName", accountName);
            jsonObject.put("clientId", getui);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
            // This credentialType and the two verification fields take the place of the password
            // and the PASSWORD type that pwdLogin sends.
            jsonObject.put("credentialType", "SMS_VERIFICATION_CODE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(requestBody);
    }
}
