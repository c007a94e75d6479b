/*
 * Binds each owner record to a row, showing the owner name and an address joined from its parts.
 * Each non-empty part after the first is prefixed with "-". One StringBuilder is reused for every
 * row: it is emptied, refilled, then copied into the text view.
 */
package com.galdarix.haikehui.ui.visitorpass.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.zalladex.nayun.base.VoterInfoBean;

import java.util.List;

/**
 * @des 地址详情列表适配器
 */
public class VisitorAddressDetailAdapter extends BaseQuickAdapter<VoterInfoBean, BaseViewHolder> {
    /**
     * Shared by every convert call, so its contents only ever belong to the row currently being
     * bound.
     */
    private StringBuilder sb = new StringBuilder();

    public VisitorAddressDetailAdapter(int layoutResId, List<VoterInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoterInfoBean item) {
        helper.setText(R.id.tv_name, item.getOwnerName());

        // Emptied first, because otherwise each row's address would be appended after the previous
        // row's.
        if (sb.length() > 0) {
            sb.delete(0, sb.length());
        }
        // Empty parts are skipped entirely. For example, estate "A", no garden, unit "3" and room
        // "101" give "A-3-101". An empty estate with garden "G" gives "-G", with a leading dash.
        sb.append(TextUtils.isEmpty(item.getResidentialEstateName()) ? "" : item.getResidentialEstateName() )
                .append(TextUtils.isEmpty(item.getGarden()) ? "" : ("-" + item.getGarden()))
                .append(TextUtils.isEmpty(item.getExpect()) ? "" : ("-" + item.getExpect()))
                .append(TextUtils.isEmpty(item.getArea()) ? "" : ("-" + item.getArea()))
                .append(TextUtils.isEmpty(item.getRidgepole()) ? "" : ("-" + item.getRidgepole()))
                .append(TextUtils.isEmpty(item.getUnit()) ? "" : ("-" + item.getUnit()))
                .append(TextUtils.isEmpty(item.getFloor()) ? "" : ("-" + item.getFloor()))
                .append(TextUtils.isEmpty(item.getRoom()) ? "" : ("-" + item.getRoom()));
        // toString copies the current contents, so clearing the builder for the next row does not
        // change this row's text.
        helper.setText(R.id.tv_address, sb.toString());
    }
}
