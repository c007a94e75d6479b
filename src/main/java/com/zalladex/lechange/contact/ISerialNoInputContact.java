/*
 * Declares the presenter and view pair whose view gets a success and an error callback for a
 * user-token request and for the userBindNoSms request.
 */
package com.zalladex.lechange.contact;

import com.zalladex.lechange.business.entity.PhoneEntity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ISerialNoInputContact {

    interface ISerialNoInputPresenter extends IMvpPresenter {
    }

    interface ISerialNoInputView extends IMvpView {
        void getTokenSuccess(UserToken bean);

        void getTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * This bind result arrives as a PhoneEntity, not the Boolean used by the other bind
         * callbacks.
         */
        void userBindNoSmsSuccess(PhoneEntity bean);

        void userBindNoSmsError(ExceptionHandler.ResponseThrowable responseThrowable);
    }
}
