/*
 * Loads a device's fingerprint and password lists and sets the worn state of single entries, each
 * through one model request whose outcome is mapped to view callbacks. Every method composes the
 * scheduler transformer, then the result transformer, and subscribes a CommonObserver built with
 * the model and a callback. The two worn-state setters share setWornstateSuccess and
 * setWornStateFailed. Both list loads report failures through getAllFingerprintError, so the view
 * cannot tell those paths apart from the callback alone. The calls are independent, and nothing
 * here orders them or shares state beyond the model and view from the base class.
 */
package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaFingerprintContact;
import com.zalladex.nayun.tuya.model.TuyaFingerprintModel;

import java.util.List;

public class TuyaFingerprintPresenter extends BasePresenterImpl<TuyaFingerprintModel, ITuyaFingerprintContact.ITuyaFingerprintView>
        implements ITuyaFingerprintContact.ITuyaFingerprintPresenter {
    public TuyaFingerprintPresenter(ITuyaFingerprintContact.ITuyaFingerprintView view) {
        super(view);
    }

    @Override
    protected TuyaFingerprintModel createMode() {
        return new TuyaFingerprintModel(this);
    }

    public void getAllFingerprint(String deviceCode, String productSn) {
        // The request is keyed only by deviceCode and productSn, and the resulting
        // List<DeviceFinger> is passed to the view as is.
        mode.getAllFingerprint(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceFinger>>(mode, new ICallback<List<DeviceFinger>>() {
                    @Override
                    public void onSuccess(List<DeviceFinger> data) {
                        v.getAllFingerprintSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getAllFingerprintError(t);
                    }
                }));
    }

    public void setWornState(String deviceCode, int wornState, String fingerprintCode, String productSn) {
        // wornState is forwarded as a raw int with no range check here, together with
        // fingerprintCode and the device identifiers.
        mode.setWornState(deviceCode, wornState, fingerprintCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setWornstateSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.setWornStateFailed(t);
                    }
                }));
    }

    public void getpwd(String deviceCode, String productSn) {
        // A failure here goes to getAllFingerprintError, the same callback that getAllFingerprint
        // uses, while success has its own pwdSuccess callback.
        mode.getpwd(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<Pwd>>(mode, new ICallback<List<Pwd>>() {
                    @Override
                    public void onSuccess(List<Pwd> data) {
                        v.pwdSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getAllFingerprintError(t);
                    }
                }));
    }

    public void setWornStatePwd(String deviceCode, int wornState, String passwordCode, String productSn) {
        // Same shape as setWornState, but passwordCode takes the place of fingerprintCode. Success
        // and failure reach the same two view callbacks, so the view gets a Boolean with no mark
        // of which setter produced it.
        mode.setWornStatePwd(deviceCode, wornState, passwordCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setWornstateSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.setWornStateFailed(t);
                    }
                }));
    }
}
