/*
 * Callback that receives the housekeeper evaluations as ServiceEvaluationBean items.
 */
package com.galdarix.haikehui.view.service;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.service.ServiceEvaluationBean;

import java.util.List;

public interface IHouseKeeperEvaluationListView extends BaseView {
    void getEvaluationList(List<ServiceEvaluationBean> serviceEvaluationBeans);
}
