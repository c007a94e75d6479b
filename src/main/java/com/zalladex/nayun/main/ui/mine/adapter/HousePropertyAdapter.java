/*
 * Binds each HouseProperty to one row of the select-house-property list, using the view binding
 * held by the base adapter's view holder.
 */
package com.zalladex.nayun.main.ui.mine.adapter;

import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.main.databinding.ItemSelectHousePropertyBinding;

import java.util.List;

public class HousePropertyAdapter extends BaseBindingAdapter<ItemSelectHousePropertyBinding, HouseProperty> {


    public HousePropertyAdapter(List<HouseProperty> objects) {
        super(objects);
    }

    @Override
    protected void convert(VBViewHolder<ItemSelectHousePropertyBinding> helper, HouseProperty item) {
        // The item's estate name, room address and owner name fill the row's three text views, and
        // nothing else on the row is changed.
        ItemSelectHousePropertyBinding binding = helper.getVb();

        binding.tvName.setText(item.getResidentialEstateName());
        binding.tvAddress.setText(item.getRoomAddress());
        binding.tvHouseOwner.setText(item.getName());
    }
}
