/*
 * Lock-opening screen contract whose view shows typed input, toggles an alarm hint and can close
 * itself; the presenter is empty.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IE1ProOpenLockContact {

    interface IE1ProOpenLockView extends IMvpView {
        void displayInputOnUI(String input);

        void setLockAlarmHintVisible(int gone);

        void finishActivity();
    }

    interface IE1ProOpenLockPresenter extends IMvpPresenter {

    }
}
