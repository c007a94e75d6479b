/*
 * Declares the MVP contract for the home main screen: the view receives device-unbind results, the
 * hidden flag and version-check errors, and the presenter mirrors the first three callbacks.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface HomeMainContact {
    interface IHomeMainView extends IMvpView {
        void deviceUnbindSuccess(Boolean result);

        void deviceUnbindError(ExceptionHandler.ResponseThrowable responseThrowable);

        void hidden(Boolean result);

        /**
         * The version-check error exists only on the view; the presenter has no matching method.
         */
        void checkAppVersionError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    interface IHomeMainPresenter extends IMvpPresenter {
        void deviceUnbindSuccess(Boolean result);

        void deviceUnbindError(ExceptionHandler.ResponseThrowable responseThrowable);

        void hidden(Boolean result);
    }
}
