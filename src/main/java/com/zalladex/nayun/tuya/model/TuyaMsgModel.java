/*
 * Supplies the message screen's presenter with the list of message types and a filtered, paged
 * list of a device's messages, both passed through from the service without change.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaMsgContact;

import io.reactivex.Observable;

import java.util.List;

public class TuyaMsgModel extends BaseModel<ITuyaMsgContact.ITuyaMsgPresenter> {


    public TuyaMsgModel(ITuyaMsgContact.ITuyaMsgPresenter presenter) {
        super(presenter);
    }


    /**
     * 获取消息类型列表
     */
    public Observable<BaseResponse<List<DeviceMsgType>>> getMsgType() {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getMsgType();
    }



    /**
     * Every filter goes as a separate call argument; pageIndex and pageSize are boxed Integers, so
     * a caller can pass null for either instead of a number.
     */
    public Observable<BaseResponse<List<DeviceMsg>>> getMsgList(String deviceCode, String productSn, String messageType,
                                                                String beginTime, String endTime, Integer pageIndex, Integer pageSize) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getDoorLockMsg(deviceCode, productSn,
                messageType, beginTime, endTime, pageIndex, pageSize);
    }

    


   
}
