/*
 * Declares the MVP contract for settings: the presenter logs out by client and user id, and the
 * view receives the result or an error.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface SettingContact {

    interface SettingContactPresenter extends IMvpPresenter {
        void loginout(String clientId, String userId);

    }

    /**
     * The view extends both IMvpView and IMvpPresenter, so any implementation must satisfy both
     * contracts.
     */
    interface SettingView extends IMvpView, IMvpPresenter {
        void logoutSuccess(Object data);
        void logoutError(ExceptionHandler.ResponseThrowable responseThrowable);
    }
}
