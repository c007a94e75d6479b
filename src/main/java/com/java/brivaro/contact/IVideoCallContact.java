/*
 * Video call contract in which both sides declare methods. The view exposes a SurfaceHolder for
 * video and handles call time, layout, orientation, speaker, volume and mute. The presenter
 * controls sound, two-way talk, snapshots, lock state and closing the call. The view's getInputPwd
 * returns a password string held by the view.
 */
package com.java.brivaro.contact;

import android.app.Activity;

import android.view.SurfaceHolder;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IVideoCallContact {
    interface IVideoCallView extends IMvpView {
        SurfaceHolder getCreateHolder();

        void releaseCreateHolder();

        void setCallTime(int hours, int minutes, int second);

        void videoPlayUI(int defaultVideoHigh, int videoHigh);

        void setVerticalPixel(int verticalPixel,int horizontalPixel);

        void setCallTimeVisible(int visibility);

        void setHorizontalVisibility(boolean visible);

        void setCallTimeOut();

        void setDoubleTalkBtnStatus(boolean doubleEnable,boolean doubleCurrent);

        void stopAudioManager();

        void operationFloadBtn(boolean isOpen);

        void setRequestedOrientation(int orientation);

        void openSpeaker2();

        void finishActivity();

        void changeSound(boolean isMute);

        String getInputPwd();

        void closeSpeaker();

        void setStreamVolume(int maxVolume);

        void setStreamMute(boolean isMute, boolean isNewMute);
    }

    interface IVideoCallPresenter extends IMvpPresenter {
        void changeSound();

        void setDoubleTalk(boolean config);

        void closeAllCall();

        void videoCallOpen();

        void snapShot();

        void setAudioMuteStatus();

        /**
         * Lock status is offered both as an int here and as a String through getLockState.
         */
        int getLockStatus();

        String getLockState();

        void offMute(boolean volUp);

        void openCallWakeUpEvent();

        void stopStatusGc();

        /**
         * This is the only presenter method that takes an Activity, which the caller passes in.
         */
        void replyVoiceSelector(Activity activity);
    }
}
