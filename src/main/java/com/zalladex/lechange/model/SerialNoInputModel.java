/*
 * Supplies the two account-keyed calls for the serial-number input presenter: fetching a user
 * token and a no-SMS user bind. Both return unsubscribed Observables, so the presenter runs them
 * and handles the BaseResponse.
 */
package com.zalladex.lechange.model;

import com.zalladex.lechange.api.ILeChangeApiService;
import com.zalladex.lechange.business.entity.PhoneEntity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ISerialNoInputContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

public class SerialNoInputModel extends BaseModel<ISerialNoInputContact.ISerialNoInputPresenter> {

    public SerialNoInputModel(ISerialNoInputContact.ISerialNoInputPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<UserToken>> getToken(String account) {
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).getUserToken(account);
    }

    /**
     * Takes only the account, with no verification code, and yields a PhoneEntity.
     */
    public Observable<BaseResponse<PhoneEntity>> userBindNoSms(String account) {
        return CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).userBindNoSms(account);
    }

}
