/*
 * Callback that receives one page of visit records as a PageResult of VisitRecordBean.
 */
package com.galdarix.haikehui.view.visitorpass;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.zalladex.nayun.base.PageResult;

public interface IVisitRecordsView extends BaseView {
    void getVisitRecordSuccess(PageResult<VisitRecordBean> bean);
}
