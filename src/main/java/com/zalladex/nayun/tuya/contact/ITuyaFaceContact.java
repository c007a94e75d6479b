/*
 * Callback contract for a view that receives a DeviceFace list and a CardBean list, each through
 * its own success method. Only one failure callback, taking an ExceptionHandler.ResponseThrowable,
 * is declared for both lists.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ITuyaFaceContact {
    interface ITuyaFaceView extends IMvpView {
        void getAllFaceSuccess(List<DeviceFace> lists);

        void getAllCardSuccess(List<CardBean> lists);
        void getAllFacetError(ExceptionHandler.ResponseThrowable error);
    }

    interface ITuyaFacePresenter extends IMvpPresenter {
    }
}
