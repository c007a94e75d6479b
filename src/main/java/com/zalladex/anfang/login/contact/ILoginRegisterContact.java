/*
 * Declares the view callbacks for a screen that logs in, requests verification codes and
 * registers. Each of the three requests has one success callback and one failure callback carrying
 * a ResponseThrowable, and the presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILoginRegisterContact {

    interface ILoginRegisterPresenter extends IMvpPresenter {

    }

    interface ILoginRegisterView extends IMvpView {

        void loginSuccess(LoginInfo loginInfo);

        void loginError(ExceptionHandler.ResponseThrowable e);

        void getVerifyCodeSuccess(String msg);

        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable e);

        void registerSuccess(Object o);

        void registerError(ExceptionHandler.ResponseThrowable e);
    }
}
