/*
 * Pairs the view and presenter contract for checking the old phone number: the view receives a
 * verification-code String and a Boolean check result, or an ExceptionHandler.ResponseThrowable
 * when either request fails.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IVerifyPhoneContact {
    public interface IVerifyPhoneView extends IMvpView {
        void getCodeSuccess(String code);
        void getCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable);
        // 验证老手机成功
        void checkOldPhoneSuccess(Boolean is);
        // 验证老手机失败
        void checkOldPhoneFailed(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface IVerifyPhonePresenter extends IMvpPresenter {
    }
}
