/*
 * Declares the contract between the eye-device settings screen and its presenter. The view side
 * lists the callbacks through which results reach the screen, and the presenter side adds nothing
 * beyond IMvpPresenter. Success and failure arrive through separate methods, and each error method
 * carries a ResponseThrowable.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;

public interface IBrivaroEyeSettingContact {

    interface IBrivaroEyeSettingView extends IMvpView {
        void getBrivaroShadow();

        void getBrivaroShadowStateInfo(BrivaroShadowState shadowState);

        void getBrivaroShadowSettingInfo(BrivaroShadowSettingInfo brivaroShadowSettingInfo);

        void updateLowBattery(String percent);

        void updateNickNameSuccess(String nickName);

        void updateNickNameError(ResponseThrowable e);

        void delShareDeviceSuccess(Object data);

        void delShareDeviceError(ResponseThrowable e);

        void setDeviceNicknameSuccess();

        void deviceUnbindError(ResponseThrowable e);

        /**
         * This overloads the no-argument deviceUnbindSuccess, so an implementing view must define
         * both forms.
         */
        void deviceUnbindSuccess(Boolean success,int msgid);

        void deviceUnbindSuccess();
    }

    interface IBrivaroEyeSettingPresenter extends IMvpPresenter {

    }
}
