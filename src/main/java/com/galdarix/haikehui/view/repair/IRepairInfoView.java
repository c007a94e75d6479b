/*
 * Repair detail callbacks: a loaded RepairInfoBean, three completion signals without data, and
 * pingjiaLoading as a separate progress signal.
 */
package com.galdarix.haikehui.view.repair;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;

public interface IRepairInfoView extends BaseView {
    void getDetailSuccess(RepairInfoBean detailBean);
    void recallSuccess();
    void zhuiPingSuccess();
    void pingjiaSuccess();

    void pingjiaLoading();
}
