/*
 * Unlike the other contracts in this package, the presenter side here declares result callbacks
 * for quick login and user info, taking LoginInfo, PersonalInfo or a ResponseThrowable. The view
 * gets quick-login results, and its getUserInfoSuccess carries no PersonalInfo, so it is only a
 * signal that the user-info request succeeded.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IPreQuickLoginContact {

    interface IPreQuickLoginPresenter extends IMvpPresenter {

        void quickLoginFailed(ExceptionHandler.ResponseThrowable e);

        void quickLoginSuccess(LoginInfo loginInfo);

        void getUserInfoSuccess(PersonalInfo personalInfo);

        void getUserInfoError(ExceptionHandler.ResponseThrowable e);
    }

    interface IPreQuickLoginView extends IMvpView {

        void quickLoginSuccess(LoginInfo loginInfo);

        void quickLoginFailed(ExceptionHandler.ResponseThrowable e);

        void getUserInfoSuccess();
    }
}
