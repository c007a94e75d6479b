/*
 * Contract between the device share list screen and its presenter. The view receives either the
 * shared users or a load error, and either the result or the error of deleting a share.
 */
package com.zalladex.nayun.tuya.ui.tuyanshare;

import com.java.brivaro.entity.Sbshareuser;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ISBshareList {

    interface IEyeBindPresenter extends IMvpPresenter {

    }

    interface ISBsharelistinter extends IMvpView {
        void getdataSuccess(List<Sbshareuser> shareuser);

        void getdataError(ExceptionHandler.ResponseThrowable e);

        void delesuccess(Object s);
        void deleterror(ExceptionHandler.ResponseThrowable e);

    }
}
