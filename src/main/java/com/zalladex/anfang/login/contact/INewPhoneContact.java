/*
 * Declares view callbacks for changing a bound phone. Requesting a verification code and rebinding
 * each report success with a message or payload, or failure with a ResponseThrowable.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface INewPhoneContact {

    interface INewPhonePresenter extends IMvpPresenter {

    }

    interface INewPhoneView extends IMvpView {

        void getVerificationSuccess(String msg);

        void getVerificationFailed(ExceptionHandler.ResponseThrowable e);

        void rebindSuccess(Object o);

        void rebindFailed(ExceptionHandler.ResponseThrowable e);
    }
}
