/*
 * Forwards wake-up and open-lock commands for a device to DoorBellService.icvss. The methods
 * return void and give no result back to the caller.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.java.brivaro.contact.IE1ProOpenLockContact;
import com.java.brivaro.service.DoorBellService;

public class E1ProOpenLockModel extends BaseModel<IE1ProOpenLockContact.IE1ProOpenLockPresenter> {
    public E1ProOpenLockModel(IE1ProOpenLockContact.IE1ProOpenLockPresenter presenter) {
        super(presenter);
    }

    public void brivaroWakeUp(String productSn) {
        DoorBellService.icvss.brivaroWakeUp(productSn);
    }

    public void brivaroD1OpenLock(String productSn, String deviceCode) {
        DoorBellService.icvss.brivaroD1OpenLock(productSn, deviceCode);
    }

    /**
     * timeDelay is a boxed Long and is passed on as is, so a null reaches icvss unchanged.
     */
    public void brivaroE1ProOpenLock(String productSn, String deviceCode, String scene, Long timeDelay) {
        DoorBellService.icvss.brivaroE1ProOpenLock(productSn, deviceCode, scene, timeDelay);
    }
}
