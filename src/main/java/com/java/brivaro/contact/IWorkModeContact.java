/*
 * Work mode contract: the view is told the int mode that was set successfully, and the presenter
 * adds nothing.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IWorkModeContact {

    interface IWorkModeView extends IMvpView {
        void setWorkModeSuccess(int mode);
    }

    interface IWorkModePresenter extends IMvpPresenter {

    }
}
