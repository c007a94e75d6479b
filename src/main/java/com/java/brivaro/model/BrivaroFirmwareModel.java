/*
 * Model bound to the firmware presenter through the BaseModel constructor; it keeps no fields and
 * calls neither CommonNetworkApi nor BrivaroNetworkApi.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.java.brivaro.contact.IBrivaroFirmwareContact;

import io.reactivex.Observable;

public class BrivaroFirmwareModel extends BaseModel<IBrivaroFirmwareContact.IBrivaroFirmwarePresenter> {
    public BrivaroFirmwareModel(IBrivaroFirmwareContact.IBrivaroFirmwarePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Object>> getFirmwareVersion() {
        return null;
    }
}
