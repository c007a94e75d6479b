/*
 * Night watcher contract: the view is told the int mode that was set successfully.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface INightWatcherContact {

    interface INightWatcherView extends IMvpView {
        void setNightWatcherSuccess(int mode);
    }

    interface INightWatcherPresenter extends IMvpPresenter {

    }
}
