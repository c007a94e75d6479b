/*
 * Callback contract for a TempPwdBean list and a share result typed as Object. Unlike the other
 * contracts here, the presenter interface repeats both success methods, so presenters must
 * implement them too. Only the list has a failure callback.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ITuyaSettingTempPwdContact {
    interface TuyaSettingTempPwdView extends IMvpView {
        void getMsgListSuccess(List<TempPwdBean> lists);
        void getMsgListError(ExceptionHandler.ResponseThrowable responseThrowable);
        void shareTempPwdSuccess( Object lists);
    }

    interface TuyaSettingTempPwdPresenter extends IMvpPresenter {
        void getMsgListSuccess( List<TempPwdBean> lists);
        void shareTempPwdSuccess( Object lists);
    }
}
