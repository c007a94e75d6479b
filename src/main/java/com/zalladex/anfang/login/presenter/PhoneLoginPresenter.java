/*
 * Handles sign-in with an SMS code in two steps. getVerification requests a code for a phone
 * number, and phoneLogin then submits the mobile, code and verification id. Both calls build the
 * same chain of scheduling, loading-dialog and result transformers around a model request. Each
 * subscribes a CommonObserver that routes the result to one of two view callbacks. No state is
 * kept between the two calls, so the caller must supply verificationId to phoneLogin.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.IPhoneLoginContact;
import com.zalladex.anfang.login.model.PhoneLoginModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class PhoneLoginPresenter extends BasePresenterImpl<PhoneLoginModel, IPhoneLoginContact.IPhoneLoginView>
        implements IPhoneLoginContact.IPhoneLoginPresenter{

    public PhoneLoginPresenter(IPhoneLoginContact.IPhoneLoginView view) {
        super(view);
    }

    @Override
    protected PhoneLoginModel createMode() {
        // Builds the PhoneLoginModel and passes this presenter to it.
        return new PhoneLoginModel(this);
    }

    public void getVerification(String phoneNumber) {
        // The String result goes to getVerifyCodeSuccess as it is, and a failure goes to
        // getVerifyCodeFailed.
        mode.getVerification(phoneNumber)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        v.getVerifyCodeSuccess(s);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVerifyCodeFailed(e);
                    }
                }));
    }

    /**
     * Logs in with mobile, code and verificationId. Here this.mode and mode name the same field. Success
     * yields a LoginInfo, as in password login, so both screens report through loginSuccess and
     * loginError.
     */
    public void phoneLogin(String mobile, String code, String verificationId, Integer userType) {
        // All four arguments are forwarded in this order. userType is boxed, so null is passed
        // through untouched.
        mode.phoneLogin(mobile, code, verificationId, userType)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, this.mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        v.loginSuccess(loginInfo);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.loginError(e);
                    }
                }));
    }
}
