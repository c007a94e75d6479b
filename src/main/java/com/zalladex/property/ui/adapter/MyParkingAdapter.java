/*
 * Reuses the car row layout, ItemCarBinding, for ParkPropertyBean items: the stall code is the
 * title and the estate is the description, over a parking background instead of the car one.
 * LoadMoreModule lets the adapter library append further pages.
 */
package com.zalladex.property.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.property.R;
import com.zalladex.property.databinding.ItemCarBinding;
import com.zalladex.property.entity.ParkPropertyBean;

import java.util.List;

public class MyParkingAdapter extends BaseBindingAdapter<ItemCarBinding, ParkPropertyBean> implements LoadMoreModule {

    public MyParkingAdapter(List<ParkPropertyBean> structureList) {
        super(structureList);
    }

    @Override
    protected void convert(VBViewHolder<ItemCarBinding> vbHolder, ParkPropertyBean item) {
        ItemCarBinding binding = vbHolder.getVb();
        if (binding != null) {
            binding.llCar.setBackgroundResource(R.mipmap.parkbg);
            // Both texts are set on each bind, so a recycled row never keeps the previous item's
            // values.
            binding.tvTitle.setText(item.getStallCode());
            binding.tvDesc.setText(item.getEstate());
        }
    }
}
