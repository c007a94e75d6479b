/*
 * Handles device settings actions: unbinding, restarting, fetching a user token and renaming. Each
 * request method just calls the model and returns nothing, with no observable chain in this class.
 * The model gets this presenter when it is created in createMode. The overridden success and error
 * methods, one pair per action, pass their arguments to the view unchanged.
 */
package com.zalladex.lechange.presenter;

import android.text.TextUtils;

import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ILeChangeSettingContact;
import com.zalladex.lechange.model.LeChangeSettingModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.http.ExceptionHandler;
import com.hjq.toast.ToastUtils;

public class LeChangeSettingPresenter extends BasePresenterImpl<LeChangeSettingModel, ILeChangeSettingContact.ILeChangeSettingView> implements ILeChangeSettingContact.ILeChangeSettingPresenter{

    public LeChangeSettingPresenter(ILeChangeSettingContact.ILeChangeSettingView view) {
        super(view);
    }

    @Override
    protected LeChangeSettingModel createMode() {
        return new LeChangeSettingModel(this);
    }


    public void unBindLeChange(String deviceCode, String token) {
        mode.unBindLeChange(deviceCode, token);
    }

    public void deviceUnbind(String deviceCode, String productSn, int position) {
        mode.deviceUnbind(deviceCode, productSn, position);
    }

    public void restartDevice(String deviceCode, String token) {
        mode.restartDevice(deviceCode, token);
    }

    /**
     * The operation value is handed on untouched. The settings screen passes 1 for delete and 2
     * for restart, and getUserTokenSuccess carries deviceCode and the type back alongside the
     * token.
     */
    public void getUserToken(String mobilePhone, String deviceCode, int operation) {
        mode.getUserToken(mobilePhone, deviceCode, operation);
    }

    public void updateDeviceName(String deviceCode, String nickName, String productSn) {
        // TextUtils.isEmpty is true for null or a zero-length string, so either case stops here
        // with a toast and no model call. A name made only of spaces still passes.
        if (TextUtils.isEmpty(nickName)){
            ToastUtils.show("设备名称不能为空");
            return;
        }
        mode.updateNickName(deviceCode, nickName, productSn);
    }

    @Override
    public void unBindLeChangeSuccess(Boolean result) {
        v.unBindLeChangeSuccess(result);
    }

    @Override
    public void unBindLeChangeError(ExceptionHandler.ResponseThrowable throwable) {
        v.unBindLeChangeError(throwable);
    }

    @Override
    public void deviceUnbindSuccess(Boolean result, int position) {
        v.deviceUnbindSuccess(result, position);
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        v.deviceUnbindError(throwable);
    }

    @Override
    public void restartDeviceSuccess(Boolean result) {
        v.restartDeviceSuccess(result);
    }

    @Override
    public void restartDeviceError(ExceptionHandler.ResponseThrowable throwable) {
        v.restartDeviceError(throwable);
    }

    @Override
    public void getUserTokenSuccess(UserToken result, String deviceCode,int type) {
        v.getUserTokenSuccess(result, deviceCode, type);
    }

    @Override
    public void getUserTokenError(ExceptionHandler.ResponseThrowable throwable) {
        v.getUserTokenError(throwable);
    }

    @Override
    public void updateNickNameSuccess(String result) {
        v.updateNickNameSuccess(result);
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable throwable) {
        v.updateNickNameError(throwable);
    }
}
