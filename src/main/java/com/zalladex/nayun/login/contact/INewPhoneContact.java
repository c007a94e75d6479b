/*
 * Pairs the view and presenter contract for binding a new phone number: the view receives the
 * outcome of a verification-code request and of a rebind request, each as a success or failure
 * callback.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface INewPhoneContact {
    public interface INewPhoneView extends IMvpView {
        void getVerificationSuccess(String code);
        void getVerificationFailed(ExceptionHandler.ResponseThrowable responseThrowable);
        // 绑定成功
        void rebindSuccess(Object data);
        // 绑定失败
        void rebindFailed(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface INewPhonePresenter extends IMvpPresenter {
    }
}
