/*
 * MVP contract for the device-binding screen: the view receives a success or error callback for
 * fetching the auth code and for binding a device.
 */
package com.zalladex.fushian.contact;

import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IBIotContact {

    /**
     * Adds nothing to IMvpPresenter, since BIotModel returns Observables instead of calling back
     * into it.
     */
    interface IBIotPresenter extends IMvpPresenter {
    }

    interface IBIOTView extends IMvpView {
        void getIotTokenSuccess(AuthCode authCode);
        void getIotTokenError(ExceptionHandler.ResponseThrowable throwable);
        void bindDeviceSuccess(Boolean isSuccess);
        void bindDeviceError(ExceptionHandler.ResponseThrowable throwable);
    }

}
