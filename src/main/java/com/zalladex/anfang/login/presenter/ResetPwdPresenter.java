/*
 * Resets a password in two calls. getVerification requests a code for a phone number, then
 * resetPwd sends the phone, new password, code and verification id. Each call wraps the model's
 * request in scheduling, loading-dialog and result transformers and subscribes a CommonObserver.
 * That observer's callback forwards either the result or a ResponseThrowable to a matching pair of
 * view methods. The presenter holds no state between the calls, so the caller must pass
 * verificationId to resetPwd itself.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.IResetPwdContact;
import com.zalladex.anfang.login.model.ResetPwdModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class ResetPwdPresenter extends BasePresenterImpl<ResetPwdModel, IResetPwdContact.IResetPwdView>
        implements IResetPwdContact.IResetPwdPresenter{

    public ResetPwdPresenter(IResetPwdContact.IResetPwdView view) {
        super(view);
    }

    public void getVerification(String phoneNumber) {
        // The code string reaches getVerifyCodeSuccess unchanged, and failures reach
        // getVerifyCodeFailed.
        mode.getVerification(phoneNumber)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String verifyCode) {
                        v.getVerifyCodeSuccess(verifyCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVerifyCodeFailed(e);
                    }
                }));
    }

    /**
     * verificationId is forwarded as a String along with the phone, password and code. The result
     * reaches resetPwdSuccess untyped, and errors reach resetPwdError.
     */
    public void resetPwd(String phoneNumber, String password, String verificationCode, String verificationId) {
        // password comes before verificationCode here, and all four parameters are Strings. A
        // mix-up in the order would compile without any warning and send the values in the wrong
        // places.
        mode.resetPwd(phoneNumber, password, verificationCode, verificationId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        v.resetPwdSuccess(o);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.resetPwdError(e);
                    }
                }));
    }

    @Override
    protected ResetPwdModel createMode() {
        // Builds the ResetPwdModel and passes this presenter to it.
        return new ResetPwdModel(this);
    }
}
