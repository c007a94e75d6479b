/*
 * Declares the MVP contract for inviting: the presenter fetches user info and a temporary
 * password, and the view receives the PersonalInfo or an error, and the password as a String.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IInviteContact {

    interface IInviteContactView extends IMvpView {
        void  getUserInfoSuccess(PersonalInfo data);

        void  getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable);

        void  getTempPassword(String data);
    }

    interface IInvitePresenter extends IMvpPresenter {
        /**
         * Takes three strings naming the building, estate address and system prefix.
         */
        void getTempPassword(String buildId, String estateIp, String systemPrefix);

        void getUserInfo();


    }
}
