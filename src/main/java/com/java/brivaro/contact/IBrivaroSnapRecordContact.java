/*
 * Snapshot record screen contract: the view gets message types and message lists, each with a
 * ResponseThrowable error counterpart.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

import java.util.List;

public interface IBrivaroSnapRecordContact {

    interface IBrivaroSnapRecordView extends IMvpView {
        /**
         * Type and list results have separate error callbacks, so a view can react to each failure
         * on its own.
         */
        void getMsgTypeSuccess(List<DeviceMsgType> data);

        void getMsgTypeError(ResponseThrowable e);

        void getMsgListSuccess(List<DeviceMsg> data);

        void getMsgListError(ResponseThrowable e);
    }

    interface IBrivaroSnapRecordPresenter extends IMvpPresenter {

    }
}
