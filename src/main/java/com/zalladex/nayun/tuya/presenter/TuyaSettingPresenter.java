/*
 * Handles two device settings actions: renaming a device through a server call, and unbinding it
 * through the Tuya SDK with a server-side fallback. Each server call applies the scheduler
 * transformer and then the result transformer, and a CommonObserver sends the outcome either to a
 * view callback or to a toast. Unbinding tries the SDK's removeDevice first. Only when the SDK
 * reports error code 11002 does it call the private server unbind, so the view's
 * deviceUnbindSuccess can be reached from either path.
 */
package com.zalladex.nayun.tuya.presenter;

import android.text.TextUtils;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaSettingContact;
import com.zalladex.nayun.tuya.model.TuyaSettingModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class TuyaSettingPresenter extends BasePresenterImpl<TuyaSettingModel, ITuyaSettingContact.TuyaSettingView> implements ITuyaSettingContact.TuyaSettingPresenter {

    public TuyaSettingPresenter(ITuyaSettingContact.TuyaSettingView baseView) {
        super(baseView);
    }

    @Override
    protected TuyaSettingModel createMode() {
        return new TuyaSettingModel(this);
    }

    public void updateDeviceName(String deviceCode,String nickName,String productSn) {
        // A null or empty nickname stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show("设备名称不能为空");
            return;
        }
        // The view receives the String carried by the server response, not the nickName argument
        // passed in. Failures only show the response message as a toast.
        mode.updateNickName(deviceCode,nickName,productSn).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String nickName) {
                        v.updateNickNameSuccess(nickName);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        ToastUtils.show(responseThrowable.getMsg());
                    }
                }));
    }

    public void deviceUnbind(final String deviceCode, final String productSn) {
        // If the SDK gives no device instance for this code, the method returns with no toast and
        // no view callback.
        ITuyaDevice mDevice = TuyaHomeSdk.newDeviceInstance(deviceCode);
        if (mDevice == null) {
            return;
        }
        mDevice.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Only code 11002 falls back to the server-side unbind in unbindTuya. Every other
                // SDK error just shows its message.
                if ("11002".equals(code)){
                    unbindTuya(deviceCode,productSn);
                }else {
                    ToastUtils.show(error);
                }
            }
            @Override
            public void onSuccess() {
                // The SDK removal worked, so the server unbind is skipped and the view is always
                // told true.
                v.deviceUnbindSuccess( true);
            }
        });
    }

    private void unbindTuya(String deviceCode, String productSn) {
        mode.deviceUnbind(deviceCode,productSn).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        // The view gets the Boolean from the server response, so it can be false
                        // even though the request itself succeeded.
                        v.deviceUnbindSuccess(success);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        ToastUtils.show(responseThrowable.getMsg());
                    }
                }));
    }
}
