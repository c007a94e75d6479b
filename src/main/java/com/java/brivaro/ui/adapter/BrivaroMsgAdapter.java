/*
 * Binds lock messages to rows with the time, a line joining operator and sub-type names, and one
 * device name fixed at construction.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.java.eques_eye.databinding.ItemLockMsgBinding;

import java.util.List;

public class BrivaroMsgAdapter extends BaseBindingAdapter<ItemLockMsgBinding, DeviceMsg> implements LoadMoreModule {

    /**
     * Read once in the constructor; it stays empty when no DeviceInfo is passed.
     */
    private String deviceName = "";

    public BrivaroMsgAdapter(List<DeviceMsg> data, DeviceInfo info) {
        super(data);
        if (info != null) {
            deviceName = info.getDeviceName();
        }
    }

    @Override
    protected void convert(VBViewHolder<ItemLockMsgBinding> holder, DeviceMsg item) {
        ItemLockMsgBinding itemBinding = holder.getVb();
        if (itemBinding != null) {
            itemBinding.tvMsgTime.setText(item.getOperateTime());
            // E.g. operator "Ann" and sub-type "Card" give "Ann  Card"; only a sub-type gives
            // "Card"; neither gives an empty line.
            String msgName = !TextUtils.isEmpty(item.getOperateName()) ? item.getOperateName() + "  " : "";
            if (!TextUtils.isEmpty(item.getSubOperateTypeName())) {
                msgName += item.getSubOperateTypeName();
            }
            itemBinding.tvMsgName.setText(msgName);
            itemBinding.tvDeviceName.setText(deviceName);
        }
    }
}
