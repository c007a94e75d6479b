/*
 * Declares the presenter and view contract for device settings: a token fetch, device unbinding, a
 * nickname update, a restart and an unBindLeChange request each report back through a success and
 * an error callback. The presenter interface declares the same ten callbacks with the same
 * signatures as the view. A presenter that receives a result can therefore hand it to the view
 * through the matching call without changing it.
 */
package com.zalladex.lechange.contact;

import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILeChangeSettingContact {

    interface ILeChangeSettingPresenter extends IMvpPresenter {
        /**
         * The device code and type arrive in the same callback as the token.
         */
        void getUserTokenSuccess(UserToken bean,String deviceCode, int Type);

        void getUserTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Unlike the other success callbacks, this one also takes an int position alongside the
         * Boolean result.
         */
        void deviceUnbindSuccess(Boolean bean, int position);

        void deviceUnbindError(ExceptionHandler.ResponseThrowable responseThrowable);

        void updateNickNameSuccess(String bean);

        void updateNickNameError(ExceptionHandler.ResponseThrowable responseThrowable);

        void restartDeviceSuccess(Boolean bean);

        void restartDeviceError(ExceptionHandler.ResponseThrowable responseThrowable);

        void unBindLeChangeSuccess(Boolean bean);

        void unBindLeChangeError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    interface ILeChangeSettingView extends IMvpView {
        /**
         * Mirrors the presenter callback of the same name, so the token, device code and Type
         * reach the view in one call.
         */
        void getUserTokenSuccess(UserToken bean,String deviceCode, int Type);

        void getUserTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

        void deviceUnbindSuccess(Boolean bean, int position);

        void deviceUnbindError(ExceptionHandler.ResponseThrowable responseThrowable);

        void updateNickNameSuccess(String bean);

        void updateNickNameError(ExceptionHandler.ResponseThrowable responseThrowable);

        void restartDeviceSuccess(Boolean bean);

        void restartDeviceError(ExceptionHandler.ResponseThrowable responseThrowable);

        void unBindLeChangeSuccess(Boolean bean);

        void unBindLeChangeError(ExceptionHandler.ResponseThrowable responseThrowable);
    }
}
