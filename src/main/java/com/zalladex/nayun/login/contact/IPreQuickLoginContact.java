/*
 * Pairs the view and presenter contract for a quick login step; the view receives a LoginInfo and
 * a PersonalInfo through success callbacks, and no failure callbacks are declared.
 */
package com.zalladex.nayun.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;

public interface IPreQuickLoginContact {
    public interface IPreQuickLoginView extends IMvpView {
        // 登录成功
        void quickLoginSuccess(LoginInfo loginInfo);

        // 获取用户信息
        void getUserInfoSuccess(PersonalInfo personalInfo);
    }

    public interface IPreQuickLoginPresenter extends IMvpPresenter {

    }
}
