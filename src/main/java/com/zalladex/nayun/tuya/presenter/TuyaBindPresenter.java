package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaBindContact;
import com.zalladex.nayun.tuya.model.TuyaBindModel;

public class TuyaBindPresenter extends BasePresenterImpl<TuyaBindModel, ITuyaBindContact.ITuyaBindView>
        implements ITuyaBindContact.ITuyaBindPresenter {

    public TuyaBindPresenter(ITuyaBindContact.ITuyaBindView view) {
        super(view);
    }


    @Override
    protected TuyaBindModel createMode() {
        return new TuyaBindModel(this);
    }


    public void deviceBindUser(String productCode, String familyGuardianshipId,
                               String deviceName, String deviceDesc, String longitude, String latitude, String address) {
        // The result transformer is composed before the schedulers transformer here, which is the
        // reverse of the order used by the other presenters. Keep that in mind before moving
        // either stage.
        mode.deviceBindUser(productCode, familyGuardianshipId, deviceName, deviceDesc, longitude, latitude, address)
                .compose(new ResponseTransformer.ResultTransformer<>())
                .compose(new ResponseTransformer.SchedulersTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // productCode is taken from the call's own argument, so each success tells the
                // view which product was bound.
                v.bindDeviceSuccess(data, productCode);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable t) {
                v.bindDeviceError(t);
            }
        }));
    }
}
