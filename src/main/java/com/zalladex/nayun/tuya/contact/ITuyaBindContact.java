/*
 * Declares the callbacks a view gets after a bind request: success carries a Boolean and a
 * message, failure carries an ExceptionHandler.ResponseThrowable.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ITuyaBindContact {
    interface ITuyaBindView extends IMvpView {
        void bindDeviceSuccess(Boolean isSuccess, String msg);

        void bindDeviceError(ExceptionHandler.ResponseThrowable error);

    }

    interface ITuyaBindPresenter extends IMvpPresenter {
    }
}
