/*
 * Declares the message detail contracts: the view gets isReadMsg success with untyped data, or an
 * error with a ResponseThrowable; the presenter adds no methods.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IMsgDetailContact {


    interface IMsgDetailView extends IMvpView {


        void isReadMsgSuccess(Object data);

        void isReadMsgError(ExceptionHandler.ResponseThrowable responseThrowable);

    }


    interface IMsgDetailPresenter extends IMvpPresenter {


    }

}
