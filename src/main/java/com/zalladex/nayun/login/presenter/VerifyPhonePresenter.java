/*
 * Verifies the current phone number by code: getVerification requests a code for a number plus a
 * type string, and checkOldPhone submits the number with the code and receives a Boolean. Both use
 * the chain seen in the other presenters: scheduler transformer, a loading dialog bound to model
 * and view, then the result transformer. Each then subscribes a CommonObserver that sends success
 * and failure to separate view methods.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.IVerifyPhoneContact;
import com.zalladex.nayun.login.model.VerifyPhoneModel;

public class VerifyPhonePresenter extends BasePresenterImpl<VerifyPhoneModel, IVerifyPhoneContact.IVerifyPhoneView> implements IVerifyPhoneContact.IVerifyPhonePresenter {
    public VerifyPhonePresenter(IVerifyPhoneContact.IVerifyPhoneView view) {
        super(view);
    }

    @Override
    protected VerifyPhoneModel createMode() {
        return new VerifyPhoneModel(this);
    }

    public void getVerification(String phone, String type) {

        // Unlike the other getVerification methods, this one also forwards type to the model, and
        // it does not check or default that value here.
        mode.getVerification(phone, type)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String vCode) {
                        v.getCodeSuccess(vCode);
                    }
                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.getCodeFailed(error);
                    }
                }));
    }

    public void checkOldPhone(String phone, String code) {
        mode.checkOldPhone(phone, code)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean checkResult) {
                        // A false check result still arrives through this success path, so
                        // checkOldPhoneSuccess has to test the Boolean. checkOldPhoneFailed is
                        // called only from onFailed, never for a false value.
                        v.checkOldPhoneSuccess(checkResult);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        v.checkOldPhoneFailed(error);
                    }
                }));
    }
}
