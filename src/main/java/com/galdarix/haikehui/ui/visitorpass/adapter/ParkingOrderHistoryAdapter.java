/*
 * Binds each parking order to a list row and supports paged loading through LoadMoreModule. Car
 * number, visitor, phone, parking name and stall are copied as they are. The order's create time
 * and visit time are each parsed into a long timestamp and formatted back into text.
 */
package com.galdarix.haikehui.ui.visitorpass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.visitorpass.CarOrderBean;
import com.galdarix.haikehui.util.DateUtil;

import java.util.List;

/**
 * @des 停车订单历史列表适配器
 */
public class ParkingOrderHistoryAdapter extends BaseQuickAdapter<CarOrderBean, BaseViewHolder> implements LoadMoreModule {

    public ParkingOrderHistoryAdapter(int layoutResId, List<CarOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean item) {
        helper.setText(R.id.tv_car_num, item.getCarNumber())
                .setText(R.id.tv_order_name, item.getVisitor())
                .setText(R.id.tv_order_phone, item.getVisitorPhone())
                .setText(R.id.tv_order_address, item.getParkingName())
                .setText(R.id.tv_parking_name, item.getThirdpartyStall());

        // Each time string passes through parseTZ2TimeStamp and then formatTimeStamp. The create
        // time fills the order-time view and the visit time fills the visit-time view.
        long createTimeStamp = DateUtil.parseTZ2TimeStamp(item.getCreateTime());
        long visitStartTimeStamp = DateUtil.parseTZ2TimeStamp(item.getVisitTime());
        helper.setText(R.id.tv_parking_order, DateUtil.formatTimeStamp(createTimeStamp));
        helper.setText(R.id.tv_visit_time, DateUtil.formatTimeStamp(visitStartTimeStamp));
    }
}
