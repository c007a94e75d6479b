/*
 * Presenter for a device's fingerprint and password screen. Each public method asks the model for
 * an observable request, runs it through the shared scheduler and result transformers, and
 * subscribes a CommonObserver. That observer's callback passes the outcome to the view held in v.
 * The model in mode is built by createMode, used by every request, and also handed to every
 * CommonObserver. The two worn-state setters report to the same pair of view callbacks, and the
 * two list fetches share the fingerprint error callback.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroFingerprintContact;
import com.java.brivaro.model.BrivaroFingerprintModel;

import java.util.List;

public class BrivaroFingerprintPresenter extends BasePresenterImpl<BrivaroFingerprintModel, IBrivaroFingerprintContact.IBrivaroFingerprintView>
        implements IBrivaroFingerprintContact.IBrivaroFingerprintPresenter {
    public BrivaroFingerprintPresenter(IBrivaroFingerprintContact.IBrivaroFingerprintView view) {
        super(view);
    }


    /**
     * 设置指纹戴着状态
     *
     * @param deviceCode
     * @param status
     * @param fingerprintCode
     * @param productSn
     */
    public void setWornState(String deviceCode, int status, String fingerprintCode, String productSn) {
        // The Boolean from the request is passed to setWornstateSuccess as received, so the view
        // has to check whether it is true or false itself.
        mode.setWornState(deviceCode, status, fingerprintCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setWornstateSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.setWornStateFailed(throwable);
                    }
                }));
    }

    /**
     * This uses the same pipeline and the same view callbacks as setWornState, but sends a
     * password code in place of the fingerprint code. The view therefore cannot tell from the
     * callback alone which of the two requests finished.
     */
    public void setWornStatePwd(String deviceCode, int status, String passwordCode, String productSn) {
        mode.setWornStatePwd(deviceCode, status, passwordCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setWornstateSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.setWornStateFailed(throwable);
                    }
                }));
    }

    /**
     * 获取所有指纹
     *
     * @param deviceCode
     * @param productSn
     */
    public void getAllFingerprint(String deviceCode, String productSn) {
        // The list reaches getAllFingerprintSuccess as delivered. No null or empty-list check is
        // made here.
        mode.getAllFingerprint(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceFinger>>() {
                    @Override
                    public void onSuccess(List<DeviceFinger> data) {
                        v.getAllFingerprintSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getAllFingerprintError(throwable);
                    }
                }));
    }

    @Override
    protected BrivaroFingerprintModel createMode() {
        // Creates the model with a reference back to this presenter.
        return new BrivaroFingerprintModel(this);
    }

    /**
     * Fetches the password list with the same deviceCode and productSn used for the fingerprint list.
     */
    public void getpwd(String deviceCode, String productSn) {
        // Successes go to the separate pwdSuccess callback, but failures are sent to
        // getAllFingerprintError, the same callback the fingerprint list uses.
        mode.getpwd(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<Pwd>>() {
                    @Override
                    public void onSuccess(List<Pwd> data) {
                        v.pwdSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getAllFingerprintError(throwable);
                    }
                }));
    }


}
