/*
 * Wraps the PTZ move call for a device channel and returns the Observable unsubscribed, so the
 * caller runs and observes it.
 */
package com.zalladex.lechange.model;

import com.zalladex.lechange.api.ILeChangeApiService;
import com.zalladex.lechange.contact.ILeChangeMoveContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

public class LeChangeMoveModel extends BaseModel<ILeChangeMoveContact.ILeChangeMovePresenter> {

    public LeChangeMoveModel(ILeChangeMoveContact.ILeChangeMovePresenter presenter) {
        super(presenter);
    }

    /**
     * Arguments pass straight through in the same order. Duration and operation are not checked
     * here, so the service receives whatever the caller gives.
     */
    public Observable<BaseResponse<Object>> controlMovePTZ(String channelId,String deviceId,int duration,String operation,String token) {
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class)
                .controlMovePTZ(channelId, deviceId, duration, operation, token);
    }

}
