/*
 * Validates the input for device settings and forwards renaming and unbinding to the model. The
 * model reports back through the four callbacks on this presenter, which relay each result or
 * error to the view unchanged. The model receives this presenter in createMode, which is how its
 * results return here.
 */
package com.zalladex.fushian.presenter;

import android.text.TextUtils;

import com.zalladex.fushian.contact.IFSLinkSettingContact;
import com.zalladex.fushian.model.FSLinkSettingModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.http.ExceptionHandler;
import com.hjq.toast.ToastUtils;

/**
 * 富视安摄像头设备设置相关
 */
public class FSLinkSettingPresenter extends BasePresenterImpl<FSLinkSettingModel, IFSLinkSettingContact.FSLinkSettingView>
        implements IFSLinkSettingContact.FSLinkSettingPresenter {

    public FSLinkSettingPresenter(IFSLinkSettingContact.FSLinkSettingView view) {
        super(view);
    }

    @Override
    protected FSLinkSettingModel createMode() {
        return new FSLinkSettingModel(this);
    }

    public void updateDeviceName(String deviceCode, String deviceName, String productSn) {
        // A null or empty name shows a toast and never reaches the model, so no success or error
        // callback fires for that attempt.
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.show("设备名称不能为空");
            return;
        }
        mode.updateNickName(deviceCode, deviceName, productSn);
    }

    public void deviceUnbind(String deviceCode, String productSn, int position) {
        // The position is not checked here. The model receives it, and the view gets a position
        // back in deviceUnbindSuccess, while the error callback carries none.
        mode.deviceUnbind(deviceCode, productSn, position);
    }

    @Override
    public void updateNickNameSuccess(String result) {
        v.updateNickNameSuccess(result);
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable throwable) {
        v.updateNickNameError(throwable);
    }

    @Override
    public void deviceUnbindSuccess(Boolean result, int position) {
        v.deviceUnbindSuccess(result, position);
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        v.deviceUnbindError(throwable);
    }

}
