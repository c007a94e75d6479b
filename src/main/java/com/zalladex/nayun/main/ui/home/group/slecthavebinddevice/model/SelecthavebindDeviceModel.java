/*
 * Model for the device-selection screen that turns a page request into a Retrofit call and returns
 * the cold Observable unchanged. Threading, unwrapping and subscription are left to the presenter
 * that created it.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.api.ISblistAPi;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.contact.SelecthavebindContact;

import io.reactivex.Observable;

import java.util.List;

public class SelecthavebindDeviceModel extends BaseModel<SelecthavebindContact.IlistviewPresenter> {


    public SelecthavebindDeviceModel(SelecthavebindContact.IlistviewPresenter selecthavebindContact) {
        super(selecthavebindContact);

    }

    //获取智能设备列表数据
    public Observable<BaseResponse<List<DeviceInfo>>> getSBData(int pageIndex, int pageSize) {
        // A service for ISblistAPi is requested from the CommonNetworkApi singleton on every call.
        // No request is sent until the presenter subscribes.
        return CommonNetworkApi.getInstance().createService(ISblistAPi.class).getBindWeihuDeviceList(pageIndex, pageSize);
    }
}
