/*
 * Handles a forgotten-password reset: getVerification requests a code for a phone number, and
 * resetPwd sends the phone, a password, that code and its verificationId. Each call builds the
 * same chain: scheduler transformer, a loading dialog bound to model and view, then the result
 * transformer. Each then subscribes a CommonObserver whose callback sends success and failure to
 * separate view methods. Nothing from getVerification is stored, so the caller passes the
 * verificationId back in.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.IResetPwdContact;
import com.zalladex.nayun.login.model.ResetPwdModel;

public class ResetPwdPresenter extends BasePresenterImpl<ResetPwdModel, IResetPwdContact.IResetPwdView> implements IResetPwdContact.IResetPwdPresenter {
    public ResetPwdPresenter(IResetPwdContact.IResetPwdView view) {
        super(view);
    }

    @Override
    protected ResetPwdModel createMode() {
        return new ResetPwdModel(this);
    }
    /**
     * The String delivered on success goes to getVerifyCodeSuccess as is, and no countdown or
     * resend limit is handled in this class.
     */
    public void getVerification(String phone) {
        mode.getVerification(phone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String vCode) {
                        v.getVerifyCodeSuccess(vCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.getVerifyCodeFailed(error);
                    }
                }));
    }

    public void resetPwd(String phone, String password, String verificationCode, String verificationId) {
        // Parameter order is phone, password, code, verificationId, and the model gets them
        // in that same order. NewPwdPresenter.updatePwd takes the old and the new password instead.
        // No passwords are compared here.
        mode.resetPwd(phone, password, verificationCode, verificationId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result is an untyped Object and is forwarded without inspection, so
                        // the view gets no particular shape guaranteed by this presenter.
                        v.resetPwdSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.resetPwdError(error);
                    }
                }));
    }
}
