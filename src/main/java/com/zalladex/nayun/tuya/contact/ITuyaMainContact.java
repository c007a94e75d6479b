/*
 * Pairs a Boolean success callback with a failure callback taking an
 * ExceptionHandler.ResponseThrowable for each of three safe-password operations: verify, get and
 * set. The presenter interface only inherits IMvpPresenter and adds nothing.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ITuyaMainContact {
    interface ITuyaMainView extends IMvpView {
        void verifySafePasswordSuccess(Boolean isSuccess);

        void verifySafePasswordError(ExceptionHandler.ResponseThrowable error);

        void getSafePasswordSuccess(Boolean isSuccess);

        void getSafePasswordError(ExceptionHandler.ResponseThrowable error);

        void setSafePasswordSuccess(Boolean isSuccess);

        void setSafePasswordError(ExceptionHandler.ResponseThrowable error);
    }

    interface ITuyaMainPresenter extends IMvpPresenter {
    }
}
