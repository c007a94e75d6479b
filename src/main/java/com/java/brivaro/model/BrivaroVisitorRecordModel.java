/*
 * Fetches visitor-record message types and messages through CommonNetworkApi, forwarding the
 * caller's request body unchanged. It also resolves a ring-picture URL through the static
 * DoorBellService.icvss field, turning a missing service or a missing URL into an empty string.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroVisitorRecordContact;
import com.java.brivaro.service.DoorBellService;

import io.reactivex.Observable;

import java.net.URL;
import java.util.List;

import okhttp3.RequestBody;

public class BrivaroVisitorRecordModel extends BaseModel<IBrivaroVisitorRecordContact.IBrivaroVisitorRecordPresenter> {


    public BrivaroVisitorRecordModel(IBrivaroVisitorRecordContact.IBrivaroVisitorRecordPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<DeviceMsgType>>> getMsgType() {
        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .getMsgType();
    }

    public Observable<BaseResponse<List<DeviceMsg>>> getVisitMsg(RequestBody bodyparams) {
        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .getVisitMsg(bodyparams);
    }

    /**
     * The parameters arrive as (place, deviceCode) but are passed on as (deviceCode, place). An
     * empty result can mean either that no service is set or that no URL came back.
     */
    public String brivaroGetRingPictureUrl(String place, String deviceCode) {
        // Returning "" here means the method never dereferences an unset static field.
        if (DoorBellService.icvss == null) {
            return "";
        }

        URL url = DoorBellService.icvss.brivaroGetRingPictureUrl(deviceCode, place);
        if (url == null) {
            return "";
        }

        return url.toString();
    }
}
