/*
 * Sends a password change for an account. The old and new passwords, account name, user id and the
 * fixed ESTATE name space are packed into a JSON body. The body is posted through
 * ILoginApiService.updatePwd, and its Observable is returned to the presenter.
 */
package com.zalladex.nayun.login.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.login.api.ILoginApiService;
import com.zalladex.nayun.login.contact.INewPwdContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPwdModel extends BaseModel<INewPwdContact.INewPwdPresenter> {
    public NewPwdModel(INewPwdContact.INewPwdPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Object>> updatePwd(String accountName, String oldPassword, String newPassword, String uid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountName", accountName);
            jsonObject.put("nameSpaceType", "ESTATE");
            jsonObject.put("oldPassword", oldPassword);
            jsonObject.put("newPassword", newPassword);
            // The id is sent under the key userId even though the parameter is named uid. A null
            // uid drops the key, because put removes null mappings.
            jsonObject.put("userId", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ILoginApiService.class).updatePwd(requestBody);
    }
}
