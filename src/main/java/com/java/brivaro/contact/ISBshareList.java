/*
 * Shared-user list contract: the view receives the Sbshareuser list or a load error, and a delete
 * result or a delete error. Its presenter, IEyeBindPresenter, is a distinct nested type from the
 * one in IEyeBindContact.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;
import com.java.brivaro.entity.Sbshareuser;

import java.util.List;

public interface ISBshareList {

    interface ISBsharelistinter extends IMvpView {
        void getdataSuccess(List<Sbshareuser> list);
        void getdataError(ResponseThrowable responseThrowable);

        void delesuccess(Object data);

        void deleterror(ResponseThrowable responseThrowable);
    }

    interface IEyeBindPresenter extends IMvpPresenter {

    }
}
