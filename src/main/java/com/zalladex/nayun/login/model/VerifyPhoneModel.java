/*
 * Requests SMS codes and checks the current phone number. getVerification sends a code request
 * with an action chosen by the caller. checkOldPhone passes the phone number and verification id
 * straight to the API as arguments rather than in a JSON body, and returns a Boolean result.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.IVerifyPhoneContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPhoneModel extends BaseModel<IVerifyPhoneContact.IVerifyPhonePresenter> {
    public VerifyPhoneModel(IVerifyPhoneContact.IVerifyPhonePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum, String verificationAction) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            // Unlike the other models, the action is not fixed here. A null action drops the key
            // from the body, because put removes null mappings.
            jsonObject.put("verificationAction", verificationAction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(requestBody);
    }

    public Observable<BaseResponse<Boolean>> checkOldPhone(String phoneNum, String verificationId) {
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).checkOldPhone(phoneNum,verificationId);
    }
}
