/*
 * Binds DeviceProductInfo items into ItemDeviceProductSecBinding rows. Placeholder items get their
 * text and image views emptied. Real items show an optional category label, the procode as the
 * product name, and a picture loaded through Glide. The base class supplies the holder's binding
 * and the context, and convert fills one row from one item.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.anfang.home.databinding.ItemDeviceProductSecBinding;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceProductInfo;

import java.util.List;

public class AddDeviceAdapter extends BaseBindingAdapter<ItemDeviceProductSecBinding, DeviceProductInfo> {

    public AddDeviceAdapter(List<DeviceProductInfo> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemDeviceProductSecBinding> holder, DeviceProductInfo item) {
        // Placeholder items show no data, so views an earlier bind may have filled are cleared.
        if (item.isImageHolder()) {
            ItemDeviceProductSecBinding holderBinding = holder.getVb();
            holderBinding.tvCategoryName.setText("");
            holderBinding.tvCategoryName.setVisibility(View.GONE);
            holderBinding.tvProductName.setText("");
            // Clearing the Glide target cancels any load still pending for this ImageView, so a
            // picture requested by an earlier bind cannot land on a row that is now a placeholder.
            Glide.with(getContext()).clear(holderBinding.ivProduct);
            holderBinding.ivProduct.setImageDrawable(null);
            return;
        }
        ItemDeviceProductSecBinding itemDeviceProductSecBinding=holder.getVb();
        // An empty or null category hides the label and clears its text. A non-empty one must set
        // VISIBLE again, because an earlier bind of this recycled row may have set GONE.
        if(TextUtils.isEmpty(item.getCategoryName())){
            itemDeviceProductSecBinding.tvCategoryName.setText("");
            itemDeviceProductSecBinding.tvCategoryName.setVisibility(View.GONE);
        }else{
            itemDeviceProductSecBinding.tvCategoryName.setVisibility(View.VISIBLE);
            itemDeviceProductSecBinding.tvCategoryName.setText(item.getCategoryName());
        }
        itemDeviceProductSecBinding.tvProductName.setText(item.getProcode());
        // DiskCacheStrategy.NONE keeps Glide from writing the picture to its disk cache.
        Glide.with(getContext())
                .load(item.getProductPic())
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(itemDeviceProductSecBinding.ivProduct);
    }


}
