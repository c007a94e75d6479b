/*
 * Callback contract for a view that receives a DeviceFinger list, a Pwd list and a Boolean result
 * for a state change. The finger list and the state change each have a failure callback taking an
 * ExceptionHandler.ResponseThrowable, but the Pwd list has none.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ITuyaFingerprintContact {
    interface ITuyaFingerprintView extends IMvpView {
        void getAllFingerprintSuccess(List<DeviceFinger> lists);

        void getAllFingerprintError(ExceptionHandler.ResponseThrowable error);

        void pwdSuccess(List<Pwd> pwds);

        void setWornstateSuccess(Boolean isSuccess);

        void setWornStateFailed(ExceptionHandler.ResponseThrowable error);
    }

    interface ITuyaFingerprintPresenter extends IMvpPresenter {
    }
}
