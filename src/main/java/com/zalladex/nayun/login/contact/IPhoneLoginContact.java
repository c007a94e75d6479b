/*
 * Pairs the view and presenter contract for phone login; the view receives the code request's
 * String result and the login's LoginInfo, or an ExceptionHandler.ResponseThrowable when either
 * request fails.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IPhoneLoginContact {
    public interface IPhoneLoginView extends IMvpView {
        void getVerifyCodeSuccess(String code);
        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable);
        // 登录成功
        void loginSuccess(LoginInfo loginInfo);
        // 登录时失败
        void loginError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface IPhoneLoginPresenter extends IMvpPresenter {
    }
}
