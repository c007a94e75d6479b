/*
 * View contract with two success callbacks: a String after a nickname update and a Boolean after
 * unbind. No failure callbacks are declared.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface ITuyaSettingContact {
    interface TuyaSettingView extends IMvpView {
        void updateNickNameSuccess(String lists);

        void deviceUnbindSuccess(Boolean isSuccess);
    }

    interface TuyaSettingPresenter extends IMvpPresenter {
    }
}
