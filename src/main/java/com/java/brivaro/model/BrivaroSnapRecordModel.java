/*
 * Passes snapshot-record queries straight to the service interface through CommonNetworkApi,
 * returning its Observables unchanged. One method fetches the list of message types with no
 * arguments. The other forwards a request body built entirely by the caller.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroSnapRecordContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class BrivaroSnapRecordModel extends BaseModel<IBrivaroSnapRecordContact.IBrivaroSnapRecordPresenter> {

    public BrivaroSnapRecordModel(IBrivaroSnapRecordContact.IBrivaroSnapRecordPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<DeviceMsgType>>> getMsgType() {
        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .getMsgType();
    }

    /**
     * The body is neither read nor changed here, so the caller alone decides its content and
     * format.
     */
    public Observable<BaseResponse<List<DeviceMsg>>> getSnapMsg(RequestBody bodyparams) {
        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .getSnapMsg(bodyparams);
    }

}
