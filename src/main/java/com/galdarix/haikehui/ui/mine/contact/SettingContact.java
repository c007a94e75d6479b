/*
 * Contract between the settings presenter and its view. The view receives logout, account-deletion
 * and bound-device-list results, while the presenter interface adds no members. Logout and
 * deletion each have a success and an error callback; the device list has only a success callback.
 */
package com.galdarix.haikehui.ui.mine.contact;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface SettingContact {
    interface SettingView extends IMvpPresenter , IMvpView{
        void logoutSuccess(Object o);
        void logoutError(ExceptionHandler.ResponseThrowable ex);
        /**
         * Receives the whole BaseResponse wrapper, not unwrapped data as logoutSuccess does.
         */
        void delAccountSuccess(BaseResponse<Object> obj);
        void delAccountError(ExceptionHandler.ResponseThrowable e);
        void getBindDeviceListSuccess(List<DeviceInfo> deviceInfos);
    }
    interface SettingContactPresenter extends IMvpPresenter {
    }
}
