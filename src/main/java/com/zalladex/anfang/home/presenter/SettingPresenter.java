/*
 * Logs the user out on the server and reports the outcome to the settings view. loginout sends
 * clientId and userId through SettingModel, which createMode builds with this presenter. The reply
 * passes ResponseTransformer's steps, and then CommonObserver routes it to logoutSuccess or
 * logoutError.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.SettingContact;
import com.zalladex.anfang.home.model.SettingModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class SettingPresenter extends BasePresenterImpl<SettingModel, SettingContact.SettingView> implements SettingContact.SettingContactPresenter {
    public SettingPresenter(SettingContact.SettingView view) {
        super(view);
    }

    @Override
    protected SettingModel createMode() {
        return new SettingModel(this);
    }

    @Override
    public void loginout(String clientId,String userId) {
        mode.postLoginout(clientId,userId).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        v.logoutSuccess(object);
                    }
                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.logoutError(throwable);
                    }
                }));
    }
}
