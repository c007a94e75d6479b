/*
 * Callbacks for rating a housekeeper: a page of selectable labels, and the result of the submitted
 * rating.
 */
package com.galdarix.haikehui.view.service;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.service.ServiceLabelBean;
import com.zalladex.nayun.base.PageResult;

public interface IHouseKeeperEvaluateView extends BaseView {
    void getEvaluationLabel(PageResult<ServiceLabelBean> serviceLabelPageResult);

    void evaluateHouseKeeperSuccess(Object o);
}
