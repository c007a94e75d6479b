package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

import java.util.List;

public interface IBrivaroLockMsgContact {

    /**
     * The callbacks are the same as IBrivaroMsgView, but this is a distinct type and the two are not
     * interchangeable.
     */
    interface IBrivaroLockMsgView extends IMvpView {
        void getMsgTypeSuccess(List<DeviceMsgType> data);

        void getMsgTypeError(ResponseThrowable e);

        void getMsgListSuccess(List<DeviceMsg> data);

        void getMsgListError(ResponseThrowable e);
    }

    interface IBrivaroLockMsgPresenter extends IMvpPresenter {

    }
}
