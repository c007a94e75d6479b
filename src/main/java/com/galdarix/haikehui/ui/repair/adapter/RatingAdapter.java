/*
 * Shows one star image per item; each Integer in the list is a drawable resource id, and it is
 * placed in iv_star.
 */
package com.galdarix.haikehui.ui.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;

import java.util.List;

public class RatingAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RatingAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_star, item);
    }
}
