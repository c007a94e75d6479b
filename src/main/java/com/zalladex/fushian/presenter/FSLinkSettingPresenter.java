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

    public void updateDeviceName(String devId, String deviceName, String productKey) {
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.show("设备名称不能为空");
            return;
        }
        mode.updateNickName(devId, deviceName, productKey);
    }

    public void deviceUnbind(String deviceKey, String devId, int unbindType) {
        mode.deviceUnbind(deviceKey, devId, unbindType);
    }

    @Override
    public void updateNickNameSuccess(String devId) {
        v.updateNickNameSuccess(devId);
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable responseCode) {
        v.updateNickNameError(responseCode);
    }

    @Override
    public void deviceUnbindSuccess(Boolean result, int unbindType) {
        v.deviceUnbindSuccess(result, unbindType);
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable responseCode) {
        v.deviceUnbindError(responseCode);
    }

}
