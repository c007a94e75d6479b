/*
 * Sends one device-binding request through the model and reports the outcome to the view.
 * deviceBindUser builds an observable from the model and passes it through the result transformer
 * and then the scheduler transformer. It then subscribes a CommonObserver whose callback calls
 * bindDeviceSuccess or bindDeviceError on the view held by the base class.
 */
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
        // Each presenter instance builds its own model and passes itself in as the model's back
        // reference.
        return new TuyaBindModel(this);
    }


    public void deviceBindUser(String deviceCode, String deviceName,
                               String productFCode, String productPic, String productPlatform, String productSCode, String productSn) {
        // All seven strings go to the model in parameter order, with no checks here. In this chain
        // the result transformer is composed before the scheduler transformer, which is the
        // reverse of the order in the other presenters' chains.
        mode.deviceBindUser(deviceCode, deviceName, productFCode, productPic, productPlatform, productSCode, productSn)
                .compose(new ResponseTransformer.ResultTransformer<>())
                .compose(new ResponseTransformer.SchedulersTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // deviceCode is taken from the call's own argument, so each success tells the
                // view which device was bound.
                v.bindDeviceSuccess(data, deviceCode);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable t) {
                v.bindDeviceError(t);
            }
        }));
    }
}
