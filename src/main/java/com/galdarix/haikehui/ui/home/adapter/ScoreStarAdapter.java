/*
 * Shows a row of star images in which each list item is itself a drawable resource id.
 */
package com.galdarix.haikehui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;

import java.util.List;

public class ScoreStarAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ScoreStarAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is used as the image resource, so the caller decides which star picture
        // each position shows.
        helper.setImageResource(R.id.iv_star, item);
    }
}
