/*
 * Declares view callbacks for logging in with a phone verification code. One pair reports the
 * login outcome with LoginInfo or a ResponseThrowable, and the other reports the code request
 * outcome.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IPhoneLoginContact {

    interface IPhoneLoginPresenter extends IMvpPresenter {

    }

    interface IPhoneLoginView extends IMvpView {

        void loginSuccess(LoginInfo loginInfo);

        void loginError(ExceptionHandler.ResponseThrowable e);

        void getVerifyCodeSuccess(String msg);

        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable e);
    }
}
