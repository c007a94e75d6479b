/*
 * Requests an IoT auth code and records a device-to-user binding through the model. Each request
 * goes through the same kind of chain: scheduling, a loading dialog tied to the model and view,
 * then a result transformer, before a CommonObserver delivers the outcome. Success and failure are
 * handed straight to the matching view callback. The model is built in createMode with this
 * presenter passed in, while `mode` and `v` come from the base class.
 */
package com.zalladex.fushian.presenter;

import com.zalladex.fushian.contact.IBIotContact;
import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.fushian.model.BIotModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

/**
 * 阿里物联网平台相关
 */
public class BlotPresenter extends BasePresenterImpl<BIotModel, IBIotContact.IBIOTView> implements IBIotContact.IBIotPresenter {

    public BlotPresenter(IBIotContact.IBIOTView view) {
        super(view);
    }

    @Override
    protected BIotModel createMode() {
        return new BIotModel(this);
    }

    public void getIotToken() {
        // The transformers apply in order: threading first, then the loading dialog, and the
        // result transformer last, so the dialog wraps the whole call and the callback receives an
        // unwrapped AuthCode.
        mode.getIotToken().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<AuthCode>() {
                    @Override
                    public void onSuccess(AuthCode authCode) {
                        v.getIotTokenSuccess(authCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getIotTokenError(throwable);
                    }
                }));
    }

    public void deviceBindUser(String iotId, String productName, String categoryFirstCode, String productPic, String productPlatform, String categorySecondCode, String productSn) {
        // All seven arguments go to the model unchanged and in the same order. Unlike the token
        // call, the response passes BindResultTransformer, and the callback expects a Boolean.
        mode.deviceBindUser(iotId, productName, categoryFirstCode, productPic, productPlatform, categorySecondCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.BindResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bean) {
                        v.bindDeviceSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceError(throwable);
                    }
                }));
    }

}
