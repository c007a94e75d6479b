/*
 * Declares the presenter and view pair for PTZ movement, with one success and one error callback.
 */
package com.zalladex.lechange.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILeChangeMoveContact {

    interface ILeChangeMovePresenter extends IMvpPresenter {
    }

    interface ILeChangeMoveView extends IMvpView {
        /**
         * The result arrives as a plain Object, so a receiver must cast it before reading
         * anything.
         */
        void controlMovePTZSuccess(Object bean);

        void controlMovePTZError(ExceptionHandler.ResponseThrowable responseThrowable);
    }
}
