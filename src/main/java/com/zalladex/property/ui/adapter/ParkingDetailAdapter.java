/*
 * Fills each ItemSelectParkingDetailBinding row with a ParkingBean's stall code as the name and
 * its estate as the address. It has no click handling or load-more support of its own; anything
 * beyond binding comes from BaseBindingAdapter.
 */
package com.zalladex.property.ui.adapter;

import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.property.databinding.ItemSelectParkingDetailBinding;
import com.zalladex.property.entity.ParkingBean;

import java.util.List;

public class ParkingDetailAdapter extends BaseBindingAdapter<ItemSelectParkingDetailBinding, ParkingBean> {

    public ParkingDetailAdapter(List<ParkingBean> structureList) {
        super(structureList);
    }

    @Override
    protected void convert(VBViewHolder<ItemSelectParkingDetailBinding> vbHolder, ParkingBean item) {
        ItemSelectParkingDetailBinding binding = vbHolder.getVb();
        if (binding != null) {
            binding.tvName.setText(item.getStallCode());
            binding.tvAddress.setText(item.getEstate());
        }
    }
}
