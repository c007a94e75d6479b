/*
 * Declares view callbacks for sharing a temporary password and for creating one, both taking an
 * untyped Object result, with an empty presenter.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IBrivaroSettingTmpPwdContact {

    interface IBrivaroSettingTmpPwdView extends IMvpView {
        void shareTempPwdSuccess(Object data);
        void createBrivaroTmpPasswordSuccess(Object data);
    }

    interface IBrivaroSettingTmpPwdPresenter extends IMvpPresenter {

    }
}
