package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

import java.util.List;

public interface IBrivaroFaceContact {

    interface IBrivaroFaceView extends IMvpView {
        void getAllFaceSuccess(List<DeviceFace> deviceFaceList);

        /**
         * The method name is spelled "Facet". Implementations must match it exactly.
         */
        void getAllFacetError(ResponseThrowable responseThrowable);

        /**
         * Card loading has no error method of its own; its failures go to getAllFacetError.
         */
        void getAllCardSuccess(List<CardBean> cardList);
    }

    interface IBrivaroFacePresenter extends IMvpPresenter {

    }
}
