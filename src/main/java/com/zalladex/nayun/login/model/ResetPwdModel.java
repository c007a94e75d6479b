/*
 * Supports resetting a forgotten password. getVerification requests an SMS code with the
 * RESET_PASSWORD action. resetPwd posts the account name, the new password, the code and its
 * verification id under the ESTATE name space to ILoginApiService.reset. Unlike
 * NewPwdModel.updatePwd, no old password is sent.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.IResetPwdContact;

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
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(requestBody);
    }


    public Observable<BaseResponse<Object>> resetPwd(
            String accountName,
            String resetPwd,
            String verificationCode,
            String verificationId) {
        // If a put throws, the exception is only printed and the request still goes out with the
        // fields added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("nameSpaceType", "ESTATE");
            // The new password goes under the key password, not newPassword as in updatePwd, so
            // keep the two request shapes apart when editing either one.
            jsonObject.put("password", resetPwd);
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).reset(requestBody);
    }

}
