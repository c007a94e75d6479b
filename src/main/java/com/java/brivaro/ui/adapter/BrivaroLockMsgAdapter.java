/*
 * Binds lock event messages to rows with a title, the event time and the device name. The title is
 * built from the operate type: unlock events show operator and sub-type, warnings and other types
 * show the type name in brackets followed by the sub-type. The device name comes from the
 * DeviceInfo given through setDeviceInfo.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.java.eques_eye.databinding.ItemBrivaroLockMsgBinding;

import java.util.List;

public class BrivaroLockMsgAdapter extends BaseBindingAdapter<ItemBrivaroLockMsgBinding, DeviceMsg>
        implements LoadMoreModule {

    /**
     * Optional; if never set, tvContent is not written.
     */
    private DeviceInfo deviceInfo;

    public BrivaroLockMsgAdapter(List<DeviceMsg> data) {
        super(data);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroLockMsgBinding> holder, DeviceMsg item) {
        ItemBrivaroLockMsgBinding itemBinding = holder.getVb();
        if (itemBinding != null)
        {
            // Placeholder only: every branch below overwrites tvName.
            itemBinding.tvName.setText(item.getOperateTypeName());

            itemBinding.tvTime.setText(item.getOperateTime());

            String deviceName = deviceInfo != null ? deviceInfo.getDeviceName() : "";
            String operateType = item.getOperateType();
            // For "openlock" with both operator and sub-type name, e.g. "[Ann] Fingerprint"; if
            // either is empty, the sub-type name alone.
            if (operateType != null && operateType.equals("openlock")) {
                // 开锁
                if (!TextUtils.isEmpty(item.getOperateName()) && !TextUtils.isEmpty(item.getSubOperateTypeName())) {
                    itemBinding.tvName.setText("[" + item.getOperateName() + "] " + item.getSubOperateTypeName());
                } else {
                    itemBinding.tvName.setText(item.getSubOperateTypeName());
                }
            } else if (operateType != null && operateType.equals("warning")) {
                // 告警
                String operateTypeName = item.getOperateTypeName() == null ? "告警" : item.getOperateTypeName();
                String subOperateTypeName = item.getSubOperateTypeName() == null ? "" : item.getSubOperateTypeName();
                // A null type name falls back to a fixed warning label and a null sub-type to
                // empty, giving "[label] " at minimum.
                itemBinding.tvName.setText("[" + operateTypeName + "] " + subOperateTypeName);
            } else {
                // 其他类型
                String operateTypeName = item.getOperateTypeName() == null ? "" : item.getOperateTypeName();
                String subOperateTypeName = item.getSubOperateTypeName() == null ? "" : item.getSubOperateTypeName();
                // Null parts become empty, so with both null the title is "[] ".
                itemBinding.tvName.setText("[" + operateTypeName + "] " + subOperateTypeName);
            }

            // tvContent is written only when a device name is known.
            if (!TextUtils.isEmpty(deviceName)) {
                itemBinding.tvContent.setText(deviceName);
            }
        }
    }

}
