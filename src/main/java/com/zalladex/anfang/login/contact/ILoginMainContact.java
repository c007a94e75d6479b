/*
 * Pairs an empty presenter contract with a view contract that receives either the logged-in
 * LoginInfo or the ResponseThrowable from a failed login.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILoginMainContact {

    interface ILoginMainPresenter extends IMvpPresenter {

    }

    interface ILoginMainView extends IMvpView {

        void loginError(ExceptionHandler.ResponseThrowable e);

        void loginSuccess(LoginInfo loginInfo);
    }
}
