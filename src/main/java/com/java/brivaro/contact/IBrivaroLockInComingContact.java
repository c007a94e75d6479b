/*
 * Contract for an incoming-call lock screen whose view exposes a SurfaceHolder for video and
 * handles call time, talk support, mute, login and finishing; the presenter is empty.
 */
package com.java.brivaro.contact;

import android.view.SurfaceHolder;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IBrivaroLockInComingContact {
    interface IBrivaroLockInComingView extends IMvpView {
        SurfaceHolder getCreateHolder();

        void releaseCreateHolder();

        /**
         * Elapsed call time is passed as three separate ints for hours, minutes and seconds.
         */
        void setCallTime(int hours, int minutes, int second);

        void videoPlayUI(int defaultVideoHigh, int videoHigh);

        void isSupportTalked(boolean isSupportTalked);

        void loginBrivaro();

        void showDevName(String devName);

        void finishActivity();

        void setPreparedStatus(boolean isLogin);//是否能进行登陆

        void changeSound(boolean isMute);
    }


    interface IBrivaroLockInComingPresenter extends IMvpPresenter {

    }
}
