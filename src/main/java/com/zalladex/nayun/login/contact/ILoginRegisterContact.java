/*
 * Pairs a register screen's view and presenter contract for three request outcomes (verification
 * code, login and registration), each reported to the view through a success or a failure
 * callback.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILoginRegisterContact {
    public interface ILoginRegisterView extends IMvpView {
        /**
         * The code arrives as a String; a failure of any of the three requests arrives as an
         * ExceptionHandler.ResponseThrowable.
         */
        void getVerifyCodeSuccess(String code);
        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable);
        // 登录成功
        void loginSuccess(LoginInfo loginInfo);
        // 登录时失败
        void loginError(ExceptionHandler.ResponseThrowable responseThrowable);
        // 注册成功
        void registerSuccess(Object data);
        // 注册失败
        void registerError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface ILoginRegisterPresenter extends IMvpPresenter {
    }
}
