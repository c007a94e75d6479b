/*
 * Each public method asks BrivaroEyeSettingModel for one request stream, passes it through
 * ResponseTransformer.SchedulersTransformer and then a result transformer, and subscribes a
 * CommonObserver built on the model and an ICallback. Backend calls unwrap with
 * ResponseTransformer.ResultTransformer, while the two Brivaro cloud reads use
 * BrivaroResponseTransformer instead and also send the userUid and userToken kept in
 * BrivaroPreference. Successes go to matching methods on the view v. Some failures go to view
 * error methods; the others only raise a toast of the error message.
 */
package com.java.brivaro.presenter;

import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroEyeSettingContact;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.model.BrivaroEyeSettingModel;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

/**
 * Settings of a cat-eye or lock: its name and binding on the backend, its shared users, the
 * low-battery push, and its shadow settings and state on the Brivaro cloud.
 */
public class BrivaroEyeSettingPresenter extends BasePresenterImpl<BrivaroEyeSettingModel, IBrivaroEyeSettingContact.IBrivaroEyeSettingView>
        implements IBrivaroEyeSettingContact.IBrivaroEyeSettingPresenter {
    /**
     * Built once per presenter from the application instance. It is read afresh on each shadow
     * request, so a uid or token saved later is picked up by the next call.
     */
    private final BrivaroPreference preference;

    public BrivaroEyeSettingPresenter(IBrivaroEyeSettingContact.IBrivaroEyeSettingView view) {
        super(view);
        preference = new BrivaroPreference(BaseApp.getInstance());
    }

    @Override
    protected BrivaroEyeSettingModel createMode() {
        return new BrivaroEyeSettingModel(this);
    }

    public void updateDeviceName(String deviceCode, String deviceName, String productSn) {
        mode.updateNickName(deviceCode, deviceName, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Reports the deviceName passed in, not the String the request returned.
                        v.updateNickNameSuccess(deviceName);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.updateNickNameError(e);
                    }
                }));
    }

    public void deviceUnbind(String deviceCode, String productSn, int position) {
        // Only this call adds a LoadingDialog step, placed between the scheduler and result
        // transformers. The position is given to the model and is also handed back to the view
        // unchanged with the Boolean result.
        mode.deviceUnbind(deviceCode, productSn, position)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.deviceUnbindSuccess(result, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.deviceUnbindError(e);
                    }
                }));
    }

    /**
     * Ends the sharing of the device with one user (a shared user leaving it).
     */
    public void deletesb(String deviceCode, String productSn, String sharedUserId) {
        mode.deletesb(deviceCode, productSn, sharedUserId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean result is passed on as is, with no check of its value here.
                        v.delShareDeviceSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.delShareDeviceError(e);
                    }
                }));
    }

    public void changePushLowBattery(String deviceCode, String productSn, String pushLowBattery) {
        mode.changePushLowBattery(deviceCode, productSn, pushLowBattery)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The view gets the requested value; the reply Object is ignored.
                        v.updateLowBattery(pushLowBattery);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // Unlike the earlier calls, failures here and in the two shadow reads
                        // reach no view method, and the user only sees a toast of e.getMsg().
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    public void getBrivaroShadowSettingInfo(String deviceCode) {
        // The fourth argument is the fixed string "0". The setting result transformer is given
        // BrivaroShadowSettingInfo.class so that it emits that type.
        mode.getBrivaroShadowSettingInfo(preference.getString("userUid"), preference.getString("userToken"), deviceCode, "0")
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>(BrivaroShadowSettingInfo.class))
                .subscribe(new CommonObserver<>(mode, new ICallback<BrivaroShadowSettingInfo>() {
                    @Override
                    public void onSuccess(BrivaroShadowSettingInfo settings) {
                        v.getBrivaroShadowSettingInfo(settings);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    public void getBrivaroShadowStateInfo(String deviceCode) {
        // Uses the same credentials as the settings read, but BrivaroStateResultTransformer takes
        // no class, and its output reaches the view as a BrivaroShadowState.
        mode.getBrivaroShadowStateInfo(preference.getString("userUid"), preference.getString("userToken"), deviceCode)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroStateResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<BrivaroShadowState>() {
                    @Override
                    public void onSuccess(BrivaroShadowState state) {
                        v.getBrivaroShadowStateInfo(state);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
