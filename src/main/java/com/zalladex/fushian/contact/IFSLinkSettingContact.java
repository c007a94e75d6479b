/*
 * MVP contract for the device-settings screen. Presenter and view declare the same unbind and
 * rename callbacks, which FSLinkSettingModel calls on the presenter once its requests finish.
 */
package com.zalladex.fushian.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IFSLinkSettingContact {

    interface FSLinkSettingPresenter extends IMvpPresenter {


        /**
         * position is the value given to FSLinkSettingModel.deviceUnbind, handed back unchanged;
         * it is never sent to the server.
         */
        void deviceUnbindSuccess(Boolean isOk, int position);
        void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * newName is the string the server returns, not the name that was sent.
         */
        void updateNickNameSuccess(String newName);
        void updateNickNameError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface FSLinkSettingView extends IMvpView {
        void deviceUnbindSuccess(Boolean isOk, int position);
        void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable);

        void updateNickNameSuccess(String newName);
        void updateNickNameError(ExceptionHandler.ResponseThrowable throwable);
    }
}
