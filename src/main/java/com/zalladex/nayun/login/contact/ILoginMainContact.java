/*
 * Pairs a login screen's view and presenter contract: results reach the view as a LoginInfo on
 * success or an ExceptionHandler.ResponseThrowable on failure.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILoginMainContact {
    public interface ILoginMainView extends IMvpView {
        // 登录成功
        void loginSuccess(LoginInfo loginInfo);
        // 登录失败
        void loginError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    /**
     * Adds nothing beyond IMvpPresenter.
     */
    public interface ILoginMainPresenter extends IMvpPresenter {
    }
}
