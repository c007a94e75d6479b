/*
 * Couples a firmware screen view, which receives a FirmwareVersionBean on success, with an empty
 * presenter; no error callback is declared here.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.java.brivaro.entity.FirmwareVersionBean;

public interface IBrivaroFirmwareContact {

    interface IBrivaroFrimwareView extends IMvpView {
        void getVersionSuccess(FirmwareVersionBean firmwareVersionBean);
    }

    interface IBrivaroFirmwarePresenter extends IMvpPresenter {

    }
}
