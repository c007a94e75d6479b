/*
 * Handles changing a bound phone number: getVerification requests a code for a number, and rebind
 * submits the old number, the new number, the code, its verificationId and the userId. Both build
 * the same chain on the model's observable: scheduler transformer, a loading dialog bound to model
 * and view, then the result transformer. Each then subscribes a CommonObserver whose callback
 * sends success and failure to separate view methods. No field is kept here, so every rebind value
 * comes from the caller on each call.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.INewPhoneContact;
import com.zalladex.nayun.login.model.NewPhoneModel;

public class NewPhonePresenter extends BasePresenterImpl<NewPhoneModel, INewPhoneContact.INewPhoneView> implements INewPhoneContact.INewPhonePresenter {
    public NewPhonePresenter(INewPhoneContact.INewPhoneView view) {
        super(view);
    }

    @Override
    protected NewPhoneModel createMode() {
        return new NewPhoneModel(this);
    }
    /**
     * The view methods here are named getVerificationSuccess and getVerificationFailed, unlike the
     * getVerifyCode pair used by the register, phone-login and reset presenters.
     */
    public void getVerification(String phone) {
        mode.getVerification(phone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String vCode) {
                        v.getVerificationSuccess(vCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.getVerificationFailed(error);
                    }
                }));
    }
    public void rebind(String oldPhone, String newPhone, String verificationCode, String verificationId, String userId) {
        // Takes the old and the new number, the code and its verificationId, and the userId. All
        // five strings go to the model in exactly this order. Because every parameter is a String, a swapped argument
        // compiles without error.
        mode.rebind(oldPhone, newPhone, verificationCode, verificationId, userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success delivers an untyped Object, which the presenter passes on
                        // without inspecting it.
                        v.rebindSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.rebindFailed(error);
                    }
                }));
    }
}
