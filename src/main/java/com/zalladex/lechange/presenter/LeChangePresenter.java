/*
 * Drives adding a device: checking whether it is online, binding it, and recording the binding
 * against the user. Each public method asks the model for an observable and composes the
 * schedulers transformer, then the loading-dialog transformer in two of the three cases, then the
 * result transformer. A CommonObserver then forwards either the typed result or the
 * ResponseThrowable to the matching view method. The methods share only the model and the view,
 * and none of them needs another to have run first within this class.
 */
package com.zalladex.lechange.presenter;

import com.zalladex.lechange.contact.ILeChangeAddContact;
import com.zalladex.lechange.entity.DeviceOnlineBean;
import com.zalladex.lechange.model.LeChangeAddModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class LeChangePresenter extends BasePresenterImpl<LeChangeAddModel, ILeChangeAddContact.ILeChangeAddView> implements ILeChangeAddContact.ILeChangeAddPresenter{

    public LeChangePresenter(ILeChangeAddContact.ILeChangeAddView view) {
        super(view);
    }

    @Override
    protected LeChangeAddModel createMode() {
        return new LeChangeAddModel(this);
    }

    public void getDeviceOnlineState(String token, String deviceId) {
        // The token comes first here and deviceId second, while bindDevice uses the same
        // token-then-device order. Both are plain strings, so a swapped call would still compile.
        mode.getDeviceOnlineState(token, deviceId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<DeviceOnlineBean>() {
                    @Override
                    public void onSuccess(DeviceOnlineBean result) {
                        v.getDeviceOnlineStateSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getDeviceOnlineStateError(throwable);
                    }
                }));
    }

    public void bindDevice(String token, String deviceId, String code) {
        // Unlike its two siblings, this chain composes no LoadingDialog transformer. It goes
        // straight from the schedulers transformer to the result transformer.
        mode.bindDevice(token, deviceId, code)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.bindDeviceSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceError(throwable);
                    }
                }));
    }

    public void deviceBindUser(String deviceCode, String deviceName, String productFCode,
                               String productPic, String productPlatform, String productSCode, String productSn) {
        // No token is passed here, unlike the other two requests. The seven strings are forwarded
        // by position in their declared order, so swapping two of them at a call site would not be
        // caught by the compiler.
        mode.deviceBindUser(deviceCode, deviceName, productFCode, productPic, productPlatform, productSCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.deviceBindUserSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.deviceBindUserError(throwable);
                    }
                }));
    }
}
