/*
 * Supplies the three calls of the add-parking flow. Each one fetches the property service from
 * CommonNetworkApi and returns its Observable for AddParkingPresenter to subscribe to. None of
 * them builds a request body; every argument goes through as given.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IAddParkingContact;
import com.zalladex.property.entity.ParkingBean;

import io.reactivex.Observable;

import java.util.List;

public class AddParkingModel extends BaseModel<IAddParkingContact.IAddParkingPresenter> {


    public AddParkingModel(IAddParkingContact.IAddParkingPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<CityCategoryBean>>> getEstates(String type) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .getEstates(type);
    }

    /**
     * Backed by the service method named addParking, and returns a list of ParkingBean entries for
     * the given idCard, estateId and name.
     */
    public Observable<BaseResponse<List<ParkingBean>>> getParkingList(String idCard, String estateId, String name) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .addParking(idCard, estateId, name);
    }

    /**
     * Sends only parkingId. The response payload is typed Object, so nothing here reads a value
     * from it.
     */
    public Observable<BaseResponse<Object>> bindParking(String parkingId) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .bindParking(parkingId);
    }

}
