/*
 * Binds each visited record to a list row, with paged loading through LoadMoreModule. It shows the
 * same name, order date and address as the unvisited list, and adds the visit time. The visit time
 * uses formatYmdhmStamp, while the order time uses formatYmdStamp.
 */
package com.galdarix.haikehui.ui.visitorpass.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.galdarix.haikehui.util.DateUtil;

import java.util.List;

/**
 * @des 已访问列表适配器
 */
public class VisitedAdapter extends BaseQuickAdapter<VisitRecordBean, BaseViewHolder> implements LoadMoreModule {

    public VisitedAdapter(int layoutResId, List<VisitRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBean item) {
        String visitTime = item.getVisitTime();
        // A null or empty visit time is not parsed. The view gets an explicit empty text so that a
        // recycled row does not keep the previous record's time.
        if (TextUtils.isEmpty(visitTime)) {
            helper.setText(R.id.tv_visit_time, "");
        } else {
            long timestamp = DateUtil.parseTZ2TimeStamp(visitTime);
            helper.setText(R.id.tv_visit_time, DateUtil.formatYmdhmStamp(timestamp));
        }

        helper.setText(R.id.tv_visit_name, item.getVisitorName());

        String orderTime = item.getOrderTime();
        // The order time follows the same rule: blank when empty, otherwise parsed and then
        // formatted with formatYmdStamp.
        if (TextUtils.isEmpty(orderTime)) {
            helper.setText(R.id.tv_visit_date, "");
        } else {
            long timestamp = DateUtil.parseTZ2TimeStamp(orderTime);
            helper.setText(R.id.tv_visit_date, DateUtil.formatYmdStamp(timestamp));
        }
        helper.setText(R.id.tv_visit_address, item.getAddress());
    }
}
