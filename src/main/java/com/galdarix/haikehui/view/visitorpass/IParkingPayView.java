/*
 * Callback delivering the car parks a parking payment screen can choose from.
 */
package com.galdarix.haikehui.view.visitorpass;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;

import java.util.List;

public interface IParkingPayView extends BaseView {
    void getParkingListSuccess(List<ParkingBean> data);
}
