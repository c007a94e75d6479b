/*
 * Sends a password change: updatePwd puts the account name, the old and new passwords and the user
 * id into a JSON body, with the name-space type fixed to ESTATE. It returns the updatePwd
 * Observable for the presenter to subscribe to.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.INewPwdContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPwdModel extends BaseModel<INewPwdContact.INewPwdPresenter> {

    public NewPwdModel(INewPwdContact.INewPwdPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Object>> updatePwd(String accountName, String oldPwd, String newPwd, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("nameSpaceType", "ESTATE");
            jsonObject.put("oldPassword", oldPwd);
            jsonObject.put("newPassword", newPwd);
            // Nothing here checks that the new password is non-empty or differs from the old one;
            // both are sent as given.
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).updatePwd(body);
    }
}
