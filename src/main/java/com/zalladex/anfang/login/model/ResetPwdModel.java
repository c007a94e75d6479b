/*
 * Resets a password through an SMS code in two requests. getVerification asks for a code tagged
 * RESET_PASSWORD. resetPwd sends the account name, the password, that code and its verification id
 * to the reset endpoint, with the name-space type fixed to ESTATE. Both return the service
 * Observable for the caller to subscribe to.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.IResetPwdContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwdModel extends BaseModel<IResetPwdContact.IResetPwdPresenter> {

    public ResetPwdModel(IResetPwdContact.IResetPwdPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            jsonObject.put("verificationAction", "RESET_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(body);
    }

    /**
     * Unlike NewPwdModel.updatePwd, no old password is sent; the body carries the code and
     * verificationId instead.
     */
    public Observable<BaseResponse<Object>> resetPwd(String accountName, String password, String verificationCode, String verificationId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("nameSpaceType", "ESTATE");
            jsonObject.put("password", password);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
        } catch (JSONException e) {
            // A JSONException is printed, and the reset is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).reset(body);

    }
}
