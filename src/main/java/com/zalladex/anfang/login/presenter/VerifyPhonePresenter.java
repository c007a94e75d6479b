/*
 * Checks the current phone number in two calls. getVerification requests a code for a mobile
 * number and a type string, then checkOldPhone submits the code together with its verification id.
 * Both run the model request through the scheduling, loading-dialog and result transformers. Each
 * subscribes a CommonObserver whose callback forwards the result or a ResponseThrowable to a
 * paired view method. The presenter keeps no state between the calls.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.IVerifyPhoneContact;
import com.zalladex.anfang.login.model.VerifyPhoneModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class VerifyPhonePresenter extends BasePresenterImpl<VerifyPhoneModel, IVerifyPhoneContact.IVerifyPhoneView>
        implements IVerifyPhoneContact.IVerifyPhonePresenter {

    public VerifyPhonePresenter(IVerifyPhoneContact.IVerifyPhoneView view) {
        super(view);
    }

    public void getVerification(String mobile, String type) {
        // type is forwarded without any check, and this class defines no allowed values for it.
        mode.getVerification(mobile, type)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String verifyCode) {
                        // The String result goes straight to getCodeSuccess, and a failure goes to
                        // getCodeFailed.
                        v.getCodeSuccess(verifyCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getCodeFailed(e);
                    }
                }));
    }

    /**
     * Submits code and verificationId for checking. The Boolean reaches checkOldPhoneSuccess unchanged,
     * because this presenter never inspects it.
     */
    public void checkOldPhone(String verificationCode, String verificationId) {
        // Unlike getVerification, no mobile number is sent here, only the code and verificationId.
        mode.checkOldPhone(verificationCode, verificationId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        v.checkOldPhoneSuccess(aBoolean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkOldPhoneFailed(e);
                    }
                }));
    }

    @Override
    protected VerifyPhoneModel createMode() {
        // Builds the VerifyPhoneModel and passes this presenter to it.
        return new VerifyPhoneModel(this);
    }
}
