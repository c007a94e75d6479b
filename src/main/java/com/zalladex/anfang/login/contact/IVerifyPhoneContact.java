/*
 * Declares view callbacks for verifying a phone. A code request and an old-phone check each have a
 * success and a ResponseThrowable failure callback, and the check's success passes a Boolean.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IVerifyPhoneContact {

    interface IVerifyPhonePresenter extends IMvpPresenter {

    }

    interface IVerifyPhoneView extends IMvpView {

        void getCodeSuccess(String msg);
        void getCodeFailed(ExceptionHandler.ResponseThrowable e);
        void checkOldPhoneSuccess(Boolean isOldPhone);
        void checkOldPhoneFailed(ExceptionHandler.ResponseThrowable e);
    }
}
