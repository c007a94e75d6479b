/*
 * Changes the password for a known user: updatePwd passes the phone, old password, new password
 * and userId to the model. The call runs through the scheduler transformer, a loading dialog bound
 * to model and view, and the result transformer. A CommonObserver then sends the Object result or
 * the ResponseThrowable to the view.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.INewPwdContact;
import com.zalladex.nayun.login.model.NewPwdModel;

public class NewPwdPresenter extends BasePresenterImpl<NewPwdModel, INewPwdContact.INewPwdView> implements INewPwdContact.INewPwdPresenter {
    public NewPwdPresenter(INewPwdContact.INewPwdView view) {
        super(view);
    }

    @Override
    protected NewPwdModel createMode() {
        return new NewPwdModel(this);
    }

    public void updatePwd(String phone, String oldPwd, String newPwd, String userId) {
        // Order is phone, old password, new password, userId.
        // ResetPwdPresenter.resetPwd puts the code and verificationId after the password, so check
        // which method a caller targets. Nothing is compared here.
        mode.updatePwd(phone, oldPwd, newPwd, userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.updatePwdSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        // No toast is shown here, unlike in QuickLoginPresenter, so reporting the
                        // failure is left entirely to the view.
                        v.updatePwdError(error);
                    }
                }));
    }
}
