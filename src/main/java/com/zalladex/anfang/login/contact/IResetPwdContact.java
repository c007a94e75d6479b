/*
 * Declares view callbacks for resetting a password with a verification code. The reset and the
 * code request each report either success or a ResponseThrowable failure.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IResetPwdContact {

    interface IResetPwdPresenter extends IMvpPresenter {

    }

    interface IResetPwdView extends IMvpView {

        void resetPwdSuccess(Object data);

        void resetPwdError(ExceptionHandler.ResponseThrowable e);
        void getVerifyCodeSuccess(String msg);
        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable e);
    }
}
