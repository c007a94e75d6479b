/*
 * Shows each address string as one row by writing it into the row's houseAddressName text; row
 * inflation comes from BaseBindingAdapter.
 */
package com.zalladex.nayun.base;

import com.zalladex.nayun.common.databinding.ItemAddressBinding;

import java.util.List;

/**
 * Plain list of address lines (item_address).
 */
public class AddressAdapter extends BaseBindingAdapter<ItemAddressBinding, String> {

    public AddressAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemAddressBinding> holder, String item) {
        holder.getVb().houseAddressName.setText(item);
    }
}
