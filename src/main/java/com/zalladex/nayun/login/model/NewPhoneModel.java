/*
 * Handles rebinding an account to a new mobile phone. getVerification requests an SMS code for the
 * new number with the REBIND_MOBILE_PHONE action. rebind submits a code and its verification id
 * together with the account name, the new number and the user id. Both calls post a UTF-8 JSON
 * body through ILoginApiService and return the Observable to the presenter.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.INewPhoneContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPhoneModel extends BaseModel<INewPhoneContact.INewPhonePresenter> {
    public NewPhoneModel(INewPhoneContact.INewPhonePresenter presenter) {
        super(presenter);
    }

    /**
     * 获取验证码
     */
    public Observable<BaseResponse<String>> getVerification(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNum", phoneNum);
            jsonObject.put("verificationAction", "REBIND_MOBILE_PHONE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).getCode(requestBody);
    }

    public Observable<BaseResponse<Object>> rebind(String accountName,
                                                   String newMobilePhone,
                                                   String verificationCode,
                                                   String verificationId,
                                                   String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            // The name space is fixed to ESTATE. updatePwd and resetPwd send the same value under
            // the key nameSpaceType, whereas this request names it accountNameSpaceType.
            jsonObject.put("accountNameSpaceType", "ESTATE");
            jsonObject.put("newMobilePhone", newMobilePhone);
            jsonObject.put("password", "");
            jsonObject.put("verificationCode", verificationCode);
            jsonObject.put("verificationId", verificationId);
            // If userId is null, put removes the key, so the server receives no userId field
            // rather than a null value.
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).rebind(requestBody);
    }
}
