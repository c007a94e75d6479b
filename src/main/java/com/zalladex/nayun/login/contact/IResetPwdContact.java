/*
 * Pairs the view and presenter contract for resetting a password: the view receives a
 * verification-code String and the reset's response data, or an ExceptionHandler.ResponseThrowable
 * when either request fails.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IResetPwdContact {
    public interface IResetPwdView extends IMvpView {
        void getVerifyCodeSuccess(String code);
        void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable);
        // 修改成功返回
        void resetPwdSuccess(Object data);
        // 修改失败
        void resetPwdError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface IResetPwdPresenter extends IMvpPresenter {
    }
}
