/*
 * Binds device-product tiles. Placeholder items are blanked out. Real items show their category,
 * their procode as the product name, and a picture loaded through Glide with the application
 * context.
 */
package com.zalladex.nayun.main.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.databinding.ItemDeviceProductBinding;

import java.util.List;

public class AddDeviceAdapter extends BaseBindingAdapter<ItemDeviceProductBinding, DeviceProductInfo> {

    public AddDeviceAdapter(List<DeviceProductInfo> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemDeviceProductBinding> holder, DeviceProductInfo item) {

        ItemDeviceProductBinding binding = holder.getVb();
        // Placeholder items clear the names and picture left from any earlier binding.
        if (item.isImageHolder()) {
            binding.tvCategoryName.setText("");
            binding.tvProductName.setText("");
            // Loading null into the view replaces any earlier Glide request for it, so a recycled
            // tile cannot later receive a picture meant for another product.
            Glide.with(HomeApp.getInstance()).load((String) null).into(binding.ivProduct);
            return;
        }

        // An empty or null category is written as blank instead of being skipped, so a recycled
        // row does not keep the previous item's category.
        if (TextUtils.isEmpty(item.getCategoryName())) {
            binding.tvCategoryName.setText("");
        } else {
            binding.tvCategoryName.setText(item.getCategoryName());
        }
        binding.tvProductName.setText(item.getProcode());
        // DiskCacheStrategy.NONE stops the picture from being written to or read from Glide's disk
        // cache, so a new bind fetches it again unless it is still in the memory cache.
        Glide.with(HomeApp.getInstance()).load(item.getProductPic()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivProduct);
    }
}
