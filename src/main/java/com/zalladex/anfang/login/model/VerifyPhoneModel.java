/*
 * Lets the caller choose the verification action. getVerification passes any action string
 * straight to getCode. checkOldPhone sends a code and its verification id to a check endpoint that
 * answers with a Boolean response. Both return Observables without subscribing.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.IVerifyPhoneContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPhoneModel extends BaseModel<IVerifyPhoneContact.IVerifyPhonePresenter> {

    public VerifyPhoneModel(IVerifyPhoneContact.IVerifyPhonePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<String>> getVerification(String phone, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phone);
            // The action is not validated here; any string the caller passes reaches the server,
            // and a null one is left out by put.
            jsonObject.put("verificationAction", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }

    public Observable<BaseResponse<Boolean>> checkOldPhone(String verificationCode, String verificationId) {
        // No JSON body is built; the code and id go directly to the service call as its two
        // arguments.
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).checkOldPhone(verificationCode, verificationId);
    }
}
