/*
 * Fetches message types and door lock messages for the lock message screen. Both calls go through
 * CommonNetworkApi with plain arguments and no JSON body. The message call has the same signature
 * as BrivaroLockHomeModel.getOnlyDoorLockMsgs.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroLockMsgContact;

import io.reactivex.Observable;

import java.util.List;

public class BrivaroLockMsgModel extends BaseModel<IBrivaroLockMsgContact.IBrivaroLockMsgPresenter> {

    public BrivaroLockMsgModel(IBrivaroLockMsgContact.IBrivaroLockMsgPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<DeviceMsgType>>> getMsgType() {
        // Takes no arguments, so nothing device-specific is passed from here. BrivaroMsgModel
        // makes the same call.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getMsgType();
    }

    public Observable<BaseResponse<List<DeviceMsg>>> getOnlyDoorLockMsgs(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // startTime is passed before endTime. Both are Strings, so any reordering compiles and
        // silently flips the range.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getOnlyDoorLockMsgs(deviceCode, productSn, msgType, startTime, endTime, pageIndex, pageSize);
    }
}
