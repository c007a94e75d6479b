/*
 * Repair history callbacks: one delivers a page of RepairHistoryBean records, the other reports a
 * recall.
 */
package com.galdarix.haikehui.view.repair;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.repair.RepairHistoryBean;
import com.zalladex.nayun.base.PageResult;

public interface IRepairHistoryView extends BaseView {
    void getRepairHistorySuccess(PageResult<RepairHistoryBean> bean);
    /**
     * The position travels with the result so that the implementer can tell which list entry the
     * recall concerns.
     */
    void recallSuccess(Object bean,int position);
}
