/*
 * Body watcher contract whose only view callback reports that PIR was enabled, passing deviceId,
 * deviceModelId, theSameCityId, liveViewMode and version as strings.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface ISmartBodyWatcherContact {

    interface ISmartBodyWatcherView extends IMvpView {
        void brivaroSetPirEnableSuccess(String deviceId, String deviceModelId, String theSameCityId, String liveViewMode, String version);
    }

    interface ISmartBodyWatcherPresenter extends IMvpPresenter {

    }
}
