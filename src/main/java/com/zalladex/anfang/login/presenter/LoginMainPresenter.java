/*
 * Drives password login for a view. pwdLogin asks the model for a request and passes it through
 * the scheduling, loading-dialog and result transformers, in that order. It then subscribes a
 * CommonObserver whose callback sends a LoginInfo to loginSuccess or a ResponseThrowable to
 * loginError.
 */
package com.zalladex.anfang.login.presenter;

import com.zalladex.anfang.login.contact.ILoginMainContact;
import com.zalladex.anfang.login.model.LoginMainModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class LoginMainPresenter extends BasePresenterImpl<LoginMainModel, ILoginMainContact.ILoginMainView>
        implements ILoginMainContact.ILoginMainPresenter{

    public LoginMainPresenter(ILoginMainContact.ILoginMainView view) {
        super(view);
    }

    @Override
    protected LoginMainModel createMode() {
        // Builds a new LoginMainModel and passes this presenter to it. The mode and v fields used
        // below are not declared in this class.
        return new LoginMainModel(this);
    }


    public void pwdLogin(String phone, String passwd, Integer userType) {
        // userType is a boxed Integer, so a null value reaches the model unchanged. The
        // loading-dialog step gets true along with both the model and the view.
        mode.pwdLogin(phone, passwd, userType)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        v.loginSuccess(loginInfo);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.loginError(e);
                    }
                }));
    }
}
