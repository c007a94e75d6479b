/*
 * Handles login by SMS code: getVerification requests a code for a phone number, and phoneLogin
 * signs in with the phone, that code and its verificationId. Both build the same chain on the
 * model's observable: scheduler transformer, a loading dialog bound to model and view, then the
 * result transformer. Each then subscribes a CommonObserver whose callback sends success and
 * failure to separate view methods. Nothing is stored between the two calls.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.IPhoneLoginContact;
import com.zalladex.nayun.login.model.PhoneLoginModel;

public class PhoneLoginPresenter extends BasePresenterImpl<PhoneLoginModel, IPhoneLoginContact.IPhoneLoginView> implements IPhoneLoginContact.IPhoneLoginPresenter {
    public PhoneLoginPresenter(IPhoneLoginContact.IPhoneLoginView view) {
        super(view);
    }

    @Override
    protected PhoneLoginModel createMode() {
        return new PhoneLoginModel(this);
    }
    /**
     * Each call subscribes a new chain, and there is no cooldown or duplicate check here, so two
     * taps send two code requests.
     */
    public void getVerification(String phone) {
        mode.getVerification(phone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String verifyCode) {
                        v.getVerifyCodeSuccess(verifyCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        // getVerifyCodeFailed receives the error object itself, and the presenter
                        // shows no toast of its own.
                        v.getVerifyCodeFailed(error);
                    }
                }));
    }
    public void phoneLogin(String phone, String verificationCode, String verificationId) {
        // The caller supplies phone, code and verificationId; the model adds the clientId itself.
        // On success the view gets LoginInfo through loginSuccess, the same method name the
        // password login uses.
        mode.phoneLogin(phone, verificationCode, verificationId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        v.loginSuccess(loginInfo);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.loginError(error);
                    }
                }));
    }
}
