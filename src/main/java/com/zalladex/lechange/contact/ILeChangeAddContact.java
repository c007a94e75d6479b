/*
 * Declares the presenter and view pair for adding a device; the presenter adds nothing beyond
 * IMvpPresenter, while the view gets callbacks for three requests.
 */
package com.zalladex.lechange.contact;

import com.zalladex.lechange.entity.DeviceOnlineBean;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ILeChangeAddContact {

    interface ILeChangeAddPresenter extends IMvpPresenter {
    }

    /**
     * Each success callback has a matching error callback, which receives an
     * ExceptionHandler.ResponseThrowable instead of a result.
     */
    interface ILeChangeAddView extends IMvpView {
        void deviceBindUserSuccess(Boolean bean);

        void deviceBindUserError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getDeviceOnlineStateSuccess(DeviceOnlineBean bean);

        void getDeviceOnlineStateError(ExceptionHandler.ResponseThrowable responseThrowable);

        void bindDeviceSuccess(Boolean bean);

        void bindDeviceError(ExceptionHandler.ResponseThrowable responseThrowable);
    }
}
