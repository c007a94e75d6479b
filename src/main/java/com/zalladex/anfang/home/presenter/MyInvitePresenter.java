/*
 * Requests a temporary password for a building and the current user's personal info, and passes
 * each result to the invite view. Both calls go through InviteModel, which createMode builds with
 * this presenter. Each reply then passes ResponseTransformer's scheduler and result steps, and
 * CommonObserver routes the outcome to an ICallback. The two requests are independent of each
 * other and can be made in any order.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IInviteContact;
import com.zalladex.anfang.home.model.InviteModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInvitePresenter extends BasePresenterImpl<InviteModel, IInviteContact.IInviteContactView> implements IInviteContact.IInvitePresenter{

    public MyInvitePresenter(IInviteContact.IInviteContactView view) {
        super(view);
    }

    @Override
    protected InviteModel createMode() {
        return new InviteModel(this);
    }

    @Override
    public void getTempPassword(String buildId,String estateIp,String systemPrefix) {
        // The body is a flat JSON object of the three arguments. A null argument leaves its key
        // out, because JSONObject.put with a null value removes the key.
        JSONObject json = new JSONObject();
        try {
            json.put("buildId",buildId);
            json.put("estateIp",estateIp);
            json.put("systemPrefix",systemPrefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If one of the puts throws, the fields added before it are still sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        mode.getTempPassword(requestBody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                // The reply is read as a map. A missing "password" key gives null, which is passed
                // to the view as is, and a value that is not a String throws ClassCastException at
                // this cast.
                String password = (String) stringObjectHashMap.get("password");
                v.getTempPassword(password);
            }
            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                // The view has no error callback for this request, and its getTempPassword needs
                // a password, so the error is shown as a toast.
                ToastUtils.show(throwable.getMsg());
            }
        }));
    }

    /**
     * Unlike getTempPassword, whose error is only shown as a toast, the error reaches the view
     * here through its own callback, passed through as received.
     */
    @Override
    public void getUserInfo() {
        mode.getUserInfo().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                v.getUserInfoSuccess(personalInfo);
            }
            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                v.getUserInfoError(throwable);
            }
        }));
    }

}
