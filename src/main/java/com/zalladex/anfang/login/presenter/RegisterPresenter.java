/*
 * Covers account sign-up. getVerification fetches a code for a phone number, and register submits
 * the mobile, verification id, code and password. Unlike the other presenters here, both chains
 * compose only the scheduling and result transformers, with no LoadingDialog step. Failures never
 * reach the view. Both callbacks show the error message in a toast through ToastUtils, and only
 * successes call getCodeSuccess or registerSuccess.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.IRegisterContact;
import com.zalladex.anfang.login.model.RegisterModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;

public class RegisterPresenter extends BasePresenterImpl<RegisterModel, IRegisterContact.IRegisterView>
        implements IRegisterContact.IRegisterPresenter {

    public RegisterPresenter(IRegisterContact.IRegisterView view) {
        super(view);
    }


    /**
     * onFailed passes the throwable's message to the toast, as register does.
     */
    public void getVerification(String phoneNumber) {
        // Scheduling is applied before the result transformer, the same order as the other
        // presenters, just without the dialog step in between.
        mode.getVerification(phoneNumber)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        v.getCodeSuccess(s);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    /**
     * password is forwarded exactly as given. On failure the view gets no callback, only a
     * toast showing e.getMsg().
     */
    public void register(String mobile, String verificationId, String verificationCode, String password) {
        // The four arguments go to the model in this order: mobile, verificationId,
        // verificationCode, password. All are Strings, so swapping the two verification values
        // would still compile but fill the wrong slots.
        mode.register(mobile, verificationId, verificationCode, password)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.registerSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));


    }

    @Override
    protected RegisterModel createMode() {
        // Builds the RegisterModel and passes this presenter to it. Its place after the request
        // methods has no effect on their behaviour.
        return new RegisterModel(this);
    }
}
