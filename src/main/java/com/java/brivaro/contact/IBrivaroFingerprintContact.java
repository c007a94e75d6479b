/*
 * Pairs a fingerprint screen view with an empty presenter interface; the view receives fingerprint
 * lists, password lists and worn-state results, with failures delivered as a ResponseThrowable.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;

import java.util.List;

public interface IBrivaroFingerprintContact {

    interface IBrivaroFingerprintView extends IMvpView {
        void getAllFingerprintSuccess(List<DeviceFinger> deviceFingers);

        void getAllFingerprintError(ResponseThrowable responseThrowable);

        void pwdSuccess(List<Pwd> pwdList);

        /**
         * Receives the new worn state as a boolean; its failure counterpart is setWornStateFailed.
         */
        void setWornstateSuccess(boolean wornState);

        void setWornStateFailed(ResponseThrowable responseThrowable);
    }

    interface IBrivaroFingerprintPresenter extends IMvpPresenter {

    }
}
