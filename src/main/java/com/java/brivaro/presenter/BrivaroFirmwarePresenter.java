/*
 * Binds the firmware view to a BrivaroFirmwareModel created in createMode. No request is started
 * here.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.java.brivaro.contact.IBrivaroFirmwareContact;
import com.java.brivaro.model.BrivaroFirmwareModel;

/**
 * Presenter that pairs the firmware view with BrivaroFirmwareModel.
 */
public class BrivaroFirmwarePresenter extends BasePresenterImpl<BrivaroFirmwareModel, IBrivaroFirmwareContact.IBrivaroFrimwareView>
        implements IBrivaroFirmwareContact.IBrivaroFirmwarePresenter {

    public BrivaroFirmwarePresenter(IBrivaroFirmwareContact.IBrivaroFrimwareView view) {
        super(view);
    }

    public void getFirmwareVersion() {

    }

    @Override
    protected BrivaroFirmwareModel createMode() {
        // Creates the model with a reference back to this presenter.
        return new BrivaroFirmwareModel(this);
    }
}
