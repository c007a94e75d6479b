/*
 * Pairs the view and presenter contract for changing a password; the view gets either the update's
 * response data as an Object or an ExceptionHandler.ResponseThrowable.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface INewPwdContact {
    public interface INewPwdView extends IMvpView {
        // 更新密码成功
        void updatePwdSuccess(Object data);
        // 更新密码失败
        void updatePwdError(ExceptionHandler.ResponseThrowable responseThrowable);
    }

    public interface INewPwdPresenter extends IMvpPresenter {
    }
}
