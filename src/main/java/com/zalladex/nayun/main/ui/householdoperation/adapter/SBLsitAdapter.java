/*
 * Binds each DeviceInfo row of a paged device list: convert picks an icon by product code, shows
 * the device name and a masked device code, and wires the row's remove button. Removal is not done
 * here; the row hands the device's userDeviceId to the Remove callback that the owner registers
 * with setRemove.
 */
package com.zalladex.nayun.main.ui.householdoperation.adapter;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.SblistItemBinding;

import java.util.List;

public class SBLsitAdapter extends BaseBindingAdapter<SblistItemBinding, DeviceInfo> implements LoadMoreModule {
    /**
     * Callback registered through setRemove; the remove button of every bound row calls it with
     * that row's userDeviceId.
     */
    Remove remove;
    public SBLsitAdapter(List<DeviceInfo> data) {
        super(data);

    }

    @Override
    protected void convert(VBViewHolder<SblistItemBinding> holder, DeviceInfo item) {
        SblistItemBinding binding = holder.getVb();
        // Only these product codes fill the row; "100" and any other code leave the texts empty
        // and the layout's default icon.
        binding.iv.setImageResource(R.mipmap.home_ui_device);
        binding.tvTitle.setText("");
        binding.tvContent.setText("");
        if ("107008".equals(item.getProductSCode())){
            binding.iv.setImageResource(R.mipmap.sxt_icon);
            binding.tvTitle.setText(item.getDeviceName());
            // Masks the code as its first three characters, eight asterisks and its last three,
            // e.g. "AB12345XYZ" becomes "AB1********XYZ".
            binding.tvContent.setText(item.getDeviceCode().substring(0,3) + "********"+ item.getDeviceCode().substring(item.getDeviceCode().length() - 3, item.getDeviceCode().length()));

        }else if ("100".equals(item.getProductSCode())){
            // product code "100": nothing is filled in
        } else if ("102009".equals(item.getProductSCode())) {
            binding.tvTitle.setText(item.getDeviceName());
            binding.tvContent.setText(item.getDeviceCode().substring(0,3) + "********"+ item.getDeviceCode().substring(item.getDeviceCode().length() - 3, item.getDeviceCode().length()));
            binding.iv.setImageResource(R.mipmap.sxt_icon);
        }else if ("102006".equals(item.getProductSCode())) {
            binding.tvTitle.setText(item.getDeviceName());
            binding.tvContent.setText(item.getDeviceCode().substring(0,3) + "********"+ item.getDeviceCode().substring(item.getDeviceCode().length() - 3, item.getDeviceCode().length()));
            binding.iv.setImageResource(R.mipmap.lock_icon);
        } else if ("102010".equals(item.getProductSCode())) {
            binding.tvTitle.setText(item.getDeviceName());
            binding.tvContent.setText(item.getDeviceCode().substring(0,3) + "********"+ item.getDeviceCode().substring(item.getDeviceCode().length() - 3, item.getDeviceCode().length()));
            binding.iv.setImageResource(R.mipmap.eye_item_icon);
        }
        // The listener is set again on every bind so a recycled row reports the id of the item it
        // now shows, not the one it showed before.
        binding.remove.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                remove.remove(item.getUserDeviceId());
            }
        });
    }

   public interface Remove{
        void remove(String userDeviceId);
    }

    public void setRemove(Remove remove) {
        this.remove = remove;
    }
}
