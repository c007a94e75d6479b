/*
 * Declares the mall contracts: the view receives a MallToken on success or a ResponseThrowable on
 * failure, and the presenter adds nothing beyond IMvpPresenter.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.MallToken;

public interface IMallContact {


    interface IMallView extends IMvpView {


        void getMallTokenSuccess(MallToken mallToken);

        void getMallTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

    }


    interface IMallPresenter extends IMvpPresenter {


    }

}
