/*
 * Fetches a user's parking entries as ParkPropertyBean objects through the property service's
 * getParkProperty, and returns the Observable without subscribing.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IMyParkingContact;
import com.zalladex.property.entity.ParkPropertyBean;

import io.reactivex.Observable;

import java.util.List;

public class MyParkingModel extends BaseModel<IMyParkingContact.IMyParkingPresenter> {

    public MyParkingModel(IMyParkingContact.IMyParkingPresenter presenter) {
        super(presenter);
    }

    /**
     * userId goes through unchanged; nothing here checks it for null or empty.
     */
    public Observable<BaseResponse<List<ParkPropertyBean>>> getParkingList(String userId) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .getParkProperty(userId);
    }
}
