/*
 * Password login for a single screen: pwdLogin sends the account and password to the model and
 * reports the result to the view. The reply passes through the scheduler transformer, then a
 * loading dialog bound to the model and view, then the result transformer. createMode builds the
 * model with this presenter as its argument, and requests go through the inherited mode and v
 * fields.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.ILoginMainContact;
import com.zalladex.nayun.login.model.LoginMainModel;

public class LoginMainPresenter extends BasePresenterImpl<LoginMainModel, ILoginMainContact.ILoginMainView> implements ILoginMainContact.ILoginMainPresenter {
    public LoginMainPresenter(ILoginMainContact.ILoginMainView view) {
        super(view);
    }

    @Override
    protected LoginMainModel createMode() {
        return new LoginMainModel(this);
    }


    /**
     * Each call builds and subscribes a new chain, so two taps send two requests. On success the
     * view receives LoginInfo through loginSuccess, and on failure it receives the
     * ResponseThrowable through loginError.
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
