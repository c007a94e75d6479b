/*
 * Binds each CarProperty in the list to an ItemCarBinding row, showing the car number as title and
 * the car name as description over a fixed car background. Implementing LoadMoreModule lets the
 * adapter library append further pages to the list.
 */
package com.zalladex.property.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.property.R;
import com.zalladex.property.databinding.ItemCarBinding;
import com.zalladex.property.entity.CarProperty;

import java.util.List;

public class MyCarAdapter extends BaseBindingAdapter<ItemCarBinding, CarProperty> implements LoadMoreModule {

    public MyCarAdapter(List<CarProperty> structureList) {
        super(structureList);
    }

    @Override
    protected void convert(VBViewHolder<ItemCarBinding> vbHolder, CarProperty item) {
        ItemCarBinding binding = vbHolder.getVb();
        // A null binding leaves the row untouched instead of throwing.
        if (binding != null) {
            binding.llCar.setBackgroundResource(R.mipmap.car);
            binding.tvTitle.setText(item.getCarNumber());
            binding.tvDesc.setText(item.getCarName());
        }
    }
}
