/*
 * Device binding contract: the view learns the binding outcome and receives pairing keys, while
 * the presenter adds nothing.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

public interface IEyeBindContact {

    interface IEyeBindView extends IMvpView {
        void bindDeviceSuccess(Boolean isSuccess);

        void bindDeviceError(ResponseThrowable e);

        /**
         * Receives both the pair key and the destroy key, whereas requestConfirmBind gets only the
         * pair key.
         */
        void deviceBindUser(String pairKey, String destroyKey);

        void requestConfirmBind(String pairKey);
    }

    interface IEyeBindPresenter extends IMvpPresenter {

    }
}
