/*
 * Message screen contract: the view gets message-type lists and message lists, each with its own
 * ResponseThrowable error callback, and the presenter adds nothing. The snap and visitor record
 * contracts declare the same callback set.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

import java.util.List;

public interface IBrivaroMsgContact {

    interface IBrivaroMsgView extends IMvpView {
        void getMsgTypeSuccess(List<DeviceMsgType> data);

        void getMsgTypeError(ResponseThrowable e);

        void getMsgListSuccess(List<DeviceMsg> data);

        void getMsgListError(ResponseThrowable e);
    }

    interface IBrivaroMsgPresenter extends IMvpPresenter {

    }
}
