/*
 * Binds each DeviceInfo to a row showing its name, code, an icon chosen from its product code and
 * a checkbox image that mirrors isCheck. Tapping the checkbox or the row flips the check flag on
 * the item object itself, and the activity reads those flags back through getData when submitting.
 * Items whose shared flag is not 0 cannot be toggled and show a toast instead. Implementing
 * LoadMoreModule is what lets the activity call getLoadMoreModule for paging.
 */
package com.zalladex.nayun.main.ui.selectdevice.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.SelectItemBinding;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class Selectadapter extends BaseBindingAdapter<SelectItemBinding, DeviceInfo> implements LoadMoreModule {

    public Selectadapter(@Nullable List<DeviceInfo> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<SelectItemBinding> helper, DeviceInfo item) {
        SelectItemBinding binding = helper.getVb();
        binding.tvTitle.setText(item.getDeviceName());
        binding.tvContent.setText(item.getDeviceCode());

        /**
         * 102009 摄像头
         * 102010 电子猫眼
         * 100 门禁
         * 107008 摄像头
         * 102006 智能门锁
         */

        if ("102009".equals(item.getProductSCode())) {
            binding.iv.setImageResource(R.mipmap.sxt_icon);
        } else if ("102010".equals(item.getProductSCode())) {
            binding.iv.setImageResource(R.mipmap.eye_item_icon);
        } else if ("107008".equals(item.getProductSCode())) {
            binding.iv.setImageResource(R.mipmap.sxt_icon);
        } else if ("102006".equals(item.getProductSCode())) {
            binding.iv.setImageResource(R.mipmap.lock_icon);
        } else if ("100".equals(item.getProductSCode())) {
            binding.iv.setImageResource(R.mipmap.door_icon);
        } else {
            // Any other code, null included (equals is called on the literal), gets the generic
            // device icon.
            binding.iv.setImageResource(R.mipmap.home_ui_device);
        }

        // The image is set on every bind because row views are recycled; the state lives in the
        // item, so a reused view shows the right mark.
        if (item.isCheck()){
            binding.check.setImageResource(R.drawable.picture_icon_checked);
        }else {
            binding.check.setImageResource(R.drawable.picture_icon_check);
        }


        // A new listener is attached on each bind so it captures this row's current item and
        // binding.
        binding.check.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only items with shared flag 0 toggle; the model and the image are updated
                // directly without notifying the adapter.
                if (item.getSharedFlg() == 0){
                    if (item.isCheck()){
                        binding.check.setImageResource(R.drawable.picture_icon_check);
                        item.setCheck(false);
                    }else {
                        item.setCheck(true);
                        binding.check.setImageResource(R.drawable.picture_icon_checked);
                    }
                }else
                    ToastUtils.show("已经添加过该设备");

            }
        });

        // The whole row performs the same toggle as the checkbox.
        binding.getRoot().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (item.getSharedFlg() == 0){
                    if (item.isCheck()){
                        binding.check.setImageResource(R.drawable.picture_icon_check);
                        item.setCheck(false);
                    }else {
                        item.setCheck(true);
                        binding.check.setImageResource(R.drawable.picture_icon_checked);
                    }
                }else
                    ToastUtils.show("已经添加过该设备");
            }
        });

    }
}
