/*
 * Wraps the single car-list request for MyCarPresenter, returning a PageResult of CarProperty from
 * the property service.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IMyCarContact;
import com.zalladex.property.entity.CarProperty;

import io.reactivex.Observable;

public class MyCarModel extends BaseModel<IMyCarContact.IMyCarPresenter> {
    public MyCarModel(IMyCarContact.IMyCarPresenter presenter) {
        super(presenter);
    }

    /**
     * pn and ps are boxed Integers passed through unchanged, so a null value reaches the service
     * call as is.
     */
    public Observable<BaseResponse<PageResult<CarProperty>>> getCarList(Integer pn, Integer ps) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .getCarProperty(pn, ps);
    }

}
