/*
 * Declares the view and presenter contracts for the home main screen; only the hidden flag appears
 * on both sides, while the app version check reports back to the view alone, as an AppVersion or a
 * ResponseThrowable.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.apkupdate.entity.AppVersion;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface HomeMainContact {


    interface IHomeMainView extends IMvpView {


        void hidden(Boolean hidden);

        void checkAppVersionSuccess(AppVersion appVersion);

        void checkAppVersionError(ExceptionHandler.ResponseThrowable responseThrowable);
    }


    interface IHomeMainPresenter extends IMvpPresenter {
        void hidden(Boolean hidden);
    }

}
