/*
 * Runs a one-step OAUTH login and a profile fetch itself instead of returning Observables. Each
 * method builds and subscribes its request and reports the outcome through the presenter inherited
 * from BaseModel. quickLogin posts accessToken, clientId and token to the shared login endpoint
 * and calls quickLoginSuccess or quickLoginFailed. getUserInfo fetches the personal info and calls
 * getUserInfoSuccess or getUserInfoError. The two requests are independent here.
 */
package com.zalladex.anfang.login.model;

import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.contact.IPreQuickLoginContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginModel extends BaseModel<IPreQuickLoginContact.IPreQuickLoginPresenter> {

    public QuickLoginModel(IPreQuickLoginContact.IPreQuickLoginPresenter presenter) {
        super(presenter);
    }

    /**
     * Unlike the other login methods, clientId comes from the caller rather than from MMKV.
     */
    public void quickLogin(String accessToken, String clientId, String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("clientId", clientId);
            jsonObject.put("token", token);
            jsonObject.put("credentialType", "OAUTH");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // SchedulersTransformer is applied first and ResultTransformer second. The observer gets
        // this model plus a callback, so results arrive through ICallback rather than as a return
        // value.
        CommonNetworkApi.getInstance().createService(ILoginApiService.class).login(body)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo response) {
                        // The callback type is LoginInfo, so by this point ResultTransformer has
                        // turned the BaseResponse into its payload.
                        presenter.quickLoginSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // Failures arrive as ExceptionHandler.ResponseThrowable and are passed to
                        // the presenter unchanged.
                        presenter.quickLoginFailed(throwable);
                    }
                }));
    }

    public void getUserInfo() {
        // The same millisecond timestamp is passed for both arguments of getUserInfo.
        long times = System.currentTimeMillis();
        // Here ResultTransformer is composed before SchedulersTransformer, the reverse of the
        // order in quickLogin.
        CommonNetworkApi.getInstance().createService(ILoginApiService.class).getUserInfo(times, times)
                .compose(new ResponseTransformer.ResultTransformer<>())
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo response) {
                        presenter.getUserInfoSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        presenter.getUserInfoError(throwable);
                    }
                }));
    }
}
