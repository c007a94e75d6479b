/*
 * Callback that receives one page of past parking orders as a PageResult of CarOrderBean.
 */
package com.galdarix.haikehui.view.visitorpass;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.visitorpass.CarOrderBean;
import com.zalladex.nayun.base.PageResult;

public interface IParkingOrderHistoryView extends BaseView {
    void getVisitOrderHistorySuccess(PageResult<CarOrderBean> bean);
}
