/*
 * Declares a view with one success callback taking an untyped Object and one error callback,
 * paired with a presenter that adds no methods.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IUploadHouseFilesContact {
    interface IUploadHouseFilesView extends IMvpView {
        void uploadHouseFileSuccess(Object result);

        void uploadHouseFileError(ExceptionHandler.ResponseThrowable e);
    }

    interface IUploadHouseFilesPresenter extends IMvpPresenter {
    }
}
