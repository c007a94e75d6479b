/*
 * Loads message types and a device's message list for the message screen. Both go through
 * CommonNetworkApi with plain arguments. The list uses getDoorLockMsg, where the lock message
 * models use getOnlyDoorLockMsgs.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroMsgContact;

import io.reactivex.Observable;

import java.util.List;

public class BrivaroMsgModel extends BaseModel<IBrivaroMsgContact.IBrivaroMsgPresenter> {
    public BrivaroMsgModel(IBrivaroMsgContact.IBrivaroMsgPresenter presenter) {
        super(presenter);
    }

    /**
     * Identical to BrivaroLockMsgModel.getMsgType, and no argument is sent from this side.
     */
    public Observable<BaseResponse<List<DeviceMsgType>>> getMsgType() {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getMsgType();
    }

    public Observable<BaseResponse<List<DeviceMsg>>> getMsgList(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // Here startTime precedes endTime and the endpoint is getDoorLockMsg. getOnlyDoorLockMsgs
        // in the other models takes the same order.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getDoorLockMsg(deviceCode, productSn, msgType, startTime, endTime, pageIndex, pageSize);
    }
}
