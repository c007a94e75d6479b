/*
 * Binds each not-yet-visited record to a list row, showing the visitor name, the order time
 * formatted with formatYmdStamp, and the address. Paging is available through LoadMoreModule.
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
 * @des 未访问列表适配器
 */
public class UnVisitedAdapter extends BaseQuickAdapter<VisitRecordBean, BaseViewHolder> implements LoadMoreModule {

    public UnVisitedAdapter(int layoutResId, List<VisitRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBean item) {
        helper.setText(R.id.tv_visit_name, item.getVisitorName());

        String orderTime = item.getOrderTime();
        // TextUtils.isEmpty is true for both null and an empty string. Those cases skip parsing
        // and write an explicit empty text, which also clears a date left behind by a recycled
        // row.
        if (TextUtils.isEmpty(orderTime)) {
            helper.setText(R.id.tv_visit_date, "");
        } else {
            long timestamp = DateUtil.parseTZ2TimeStamp(orderTime);
            helper.setText(R.id.tv_visit_date, DateUtil.formatYmdStamp(timestamp));
        }

        helper.setText(R.id.tv_visit_address, item.getAddress());
    }
}
