/*
 * Temporary-password settings contract in which, unlike the others here, the presenter interface
 * repeats the view's two callbacks, so both sides must implement getMsgListSuccess and
 * shareTempPwdSuccess.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.TempPwdBean;

import java.util.List;

public interface IBrivaroSettingTempPwdContact {

    interface TuyaSettingTempPwdView extends IMvpView {
        void getMsgListSuccess(List<TempPwdBean> data);

        void shareTempPwdSuccess(Object data);
    }

    interface TuyaSettingTempPwdPresenter extends IMvpPresenter {
        void getMsgListSuccess(List<TempPwdBean> data);

        void shareTempPwdSuccess(Object data);
    }
}
