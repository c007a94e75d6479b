/*
 * Repair submission callbacks: the list of RepairType values, a RepairInfoBean with the loaded
 * details, and the untyped result returned after the repair form is committed.
 */
package com.galdarix.haikehui.view.repair;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.entity.repair.RepairType;

import java.util.List;

public interface IRepairView extends BaseView {
    void getRepairTypeListSuccess(List<RepairType> bean);
    void getRepairInfoSuccess(RepairInfoBean info);
    void commitRepairInfoSuccess(Object result);
}
