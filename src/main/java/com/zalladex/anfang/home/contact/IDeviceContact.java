/*
 * Declares the MVP contract for the device list: the view receives DeviceItem entries, the type
 * from IHomeApiService.getDeviceList, and has no error callback.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

import java.util.List;

public interface IDeviceContact {
    interface IDeviceContactView extends IMvpView {
        void getDeviceList(List<DeviceItem> deviceItems);
    }
    interface IDevicePresenter extends IMvpPresenter {

    }
}
