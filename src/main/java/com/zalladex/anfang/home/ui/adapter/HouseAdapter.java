/*
 * Binds HouseItem entries into ItemHouseSecBinding rows showing the house's full name. One flag,
 * fixed at construction, decides for every row whether the ivRight image is shown.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.view.View;

import com.zalladex.anfang.home.databinding.ItemHouseSecBinding;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;

import java.util.List;

public class HouseAdapter extends BaseBindingAdapter<ItemHouseSecBinding, HouseItem> {
    /**
     * canJump is assigned only in the constructor, so changing it means building a new adapter.
     */
    private boolean canJump=false;
    public HouseAdapter(List<HouseItem> data,boolean canJump) {
        super(data);
        this.canJump=canJump;
    }

    @Override
    protected void convert(VBViewHolder<ItemHouseSecBinding> holder, HouseItem item) {
        ItemHouseSecBinding itemChargeMeterBinding = holder.getVb();
        itemChargeMeterBinding.tvName.setText(item.getHouseFullName());
        // Both branches set visibility explicitly, so a recycled row never keeps a state left by
        // an earlier bind.
        if(canJump){
            itemChargeMeterBinding.ivRight.setVisibility(View.VISIBLE);
        }else{
            itemChargeMeterBinding.ivRight.setVisibility(View.GONE);
        }
    }

}
