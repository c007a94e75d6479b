/*
 * Callback contract for a view that loads a DeviceMsg list and a DeviceMsgType list. Each list has
 * its own failure callback taking an ExceptionHandler.ResponseThrowable, and the presenter
 * declares no methods beyond IMvpPresenter.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ITuyaMsgContact {
    interface ITuyaMsgView extends IMvpView {
        void getMsgListSuccess(List<DeviceMsg> lists);

        void getMsgListError(ExceptionHandler.ResponseThrowable error);

        void getMsgTypeError(ExceptionHandler.ResponseThrowable error);

        void getMsgTypeSuccess(List<DeviceMsgType> lists);
    }

    interface ITuyaMsgPresenter extends IMvpPresenter {
    }
}
