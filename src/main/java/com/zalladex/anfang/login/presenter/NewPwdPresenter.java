/*
 * Sends a password change for a phone number. updatePwd passes the phone, old and new passwords
 * and user id to the model. It runs that request through the shared scheduling, loading-dialog and
 * result transformers, then reports the outcome to the view through one of two callbacks.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.INewPwdContact;
import com.zalladex.anfang.login.model.NewPwdModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

/**
 * Presenter for setting a new password. Unlike the login presenters, its last argument is
 * userId, a String.
 */
public class NewPwdPresenter extends BasePresenterImpl<NewPwdModel, INewPwdContact.INewPwdView>
        implements INewPwdContact.INewPwdPresenter{
    public NewPwdPresenter(INewPwdContact.INewPwdView view) {
        super(view);
    }

    @Override
    protected NewPwdModel createMode() {
        return new NewPwdModel(this);
    }

    public void updatePwd(String phone, String oldPwd, String newPwd, String userId) {
        // None of the four strings is checked here, so empty or null values go on to the model as
        // they are.
        mode.updatePwd(phone, oldPwd, newPwd, userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success data stays an untyped Object, and the view decides what to read
                        // from it. A ResponseThrowable goes to updatePwdError instead.
                        v.updatePwdSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.updatePwdError(e);
                    }
                }));
    }
}
