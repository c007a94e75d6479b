/*
 * Fills each row of a BaseQuickAdapter list of HouseInfo items by writing the item's name into
 * house_address_name. The caller picks the row layout, which must contain that id.
 */
package com.galdarix.haikehui.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.zalladex.nayun.entity.HouseInfo;

import java.util.List;

public class HouseAdressAdapter extends BaseQuickAdapter<HouseInfo, BaseViewHolder> {


    public HouseAdressAdapter(int layoutResId, List<HouseInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseInfo item) {
        helper.setText(R.id.house_address_name, item.getName());
    }
}
