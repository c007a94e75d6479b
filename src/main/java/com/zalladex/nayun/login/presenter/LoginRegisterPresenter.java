/*
 * Handles registration: one method requests a verification code, one registers with it, and one
 * logs in by password exactly as LoginMainPresenter does. Each builds the same chain on the
 * model's observable: scheduler transformer, a loading dialog bound to model and view, then the
 * result transformer. Each then subscribes a CommonObserver whose callback sends success and
 * failure to separate view methods. The class has no fields of its own, so nothing getVerification
 * returns is kept, and register gets its verificationId only from its caller.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.ILoginRegisterContact;
import com.zalladex.nayun.login.model.LoginRegisterModel;

public class LoginRegisterPresenter extends BasePresenterImpl<LoginRegisterModel, ILoginRegisterContact.ILoginRegisterView> implements ILoginRegisterContact.ILoginRegisterPresenter {
    public LoginRegisterPresenter(ILoginRegisterContact.ILoginRegisterView view) {
        super(view);
    }

    @Override
    protected LoginRegisterModel createMode() {
        return new LoginRegisterModel(this);
    }
    /**
     * The String delivered on success goes to getVerifyCodeSuccess unchanged, and the presenter
     * neither checks nor stores it.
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
                        v.getVerifyCodeFailed(error);
                    }
                }));
    }
    public void register(String phone, String verificationId, String verificationCode, String password) {
        // Arguments reach the model in this order: phone, verificationId, code, password. All
        // four are String, so swapping two still compiles. No repeated password is compared
        // here.
        mode.register(phone, verificationId, verificationCode, password)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object dta) {
                        // The payload is typed Object, so the view gets whatever came through the
                        // result transformer, without conversion.
                        v.registerSuccess(dta);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.registerError(error);
                    }
                }));
    }
    /**
     * This method is identical to LoginMainPresenter.pwdLogin, with the same chain and view method
     * names, so a change to one login flow has to be copied to the other.
     */
    public void pwdLogin(String account, String password) {
        mode.pwdLogin(account, password)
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
