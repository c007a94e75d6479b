/*
 * Fetches the user's device list for the device presenter by passing a caller-built RequestBody to
 * the home API service and returning the Observable unsubscribed.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IHomeApiService;
import com.zalladex.anfang.home.contact.IDeviceContact;
import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 我的设备
 *
 */
public class DevcieModel extends BaseModel<IDeviceContact.IDevicePresenter> {

    public DevcieModel(IDeviceContact.IDevicePresenter presenter) {
        super(presenter);
    }

    /**
     * The body is passed through unchanged, so the caller owns its JSON fields and content type.
     */
    public Observable<BaseResponse<List<DeviceItem>>> getDeviceList(RequestBody requestBody) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getDeviceList(requestBody);
    }
}
