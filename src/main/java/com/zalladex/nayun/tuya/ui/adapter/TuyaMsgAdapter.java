/*
 * Fills a door lock message row with the operation type name and time, plus a content line joined
 * from the operator name and sub type name.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.tuya.databinding.ItemTuyaMsgBinding;

import java.util.List;

public class TuyaMsgAdapter extends BaseBindingAdapter<ItemTuyaMsgBinding, DeviceMsg> implements LoadMoreModule {
    public TuyaMsgAdapter(List<DeviceMsg> list) {
        super(list);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaMsgBinding> helper, DeviceMsg msg) {
        ItemTuyaMsgBinding binding = helper.getVb();
        if (binding != null) {
            binding.tvName.setText(msg.getOperateTypeName());
            binding.tvTime.setText(msg.getOperateTime());
            // Each empty part is skipped. Both present give name, two spaces, sub type, e.g. Admin
            // and Card give "Admin  Card"; both empty leave the content blank.
            String content = "";
            if (!TextUtils.isEmpty(msg.getOperateName())) {
                content += msg.getOperateName()+"  ";
            }
            if (!TextUtils.isEmpty(msg.getSubOperateTypeName())) {
                content += msg.getSubOperateTypeName();
            }
            binding.tvContent.setText(content);
        }
    }
}
