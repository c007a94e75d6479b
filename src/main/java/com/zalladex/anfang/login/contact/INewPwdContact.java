/*
 * Declares a password update contract: the presenter adds nothing to IMvpPresenter, and the view
 * learns of success with an untyped result or of failure with a ResponseThrowable.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface INewPwdContact {

    interface INewPwdPresenter extends IMvpPresenter {

    }

    interface INewPwdView extends IMvpView {

        void updatePwdSuccess(Object o);

        void updatePwdError(ExceptionHandler.ResponseThrowable e);
    }
}
