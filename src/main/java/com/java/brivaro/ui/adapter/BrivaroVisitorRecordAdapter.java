/*
 * Binds visitor records to rows with type name, time, a preview image and the device name. Glide
 * loads the preview with center crop, using no_img as placeholder and on error. Rows without a URL
 * show no_img directly.
 */
package com.java.brivaro.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroVisitorRecordBinding;

import java.util.List;

public class BrivaroVisitorRecordAdapter extends BaseBindingAdapter<ItemBrivaroVisitorRecordBinding, DeviceMsg>
        implements LoadMoreModule {

    private DeviceInfo deviceInfo;

    public BrivaroVisitorRecordAdapter(List<DeviceMsg> data) {
        super(data);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroVisitorRecordBinding> holder, DeviceMsg item) {
        ItemBrivaroVisitorRecordBinding itemBinding = holder.getVb();

        if (itemBinding != null) {
            itemBinding.tvName.setText(item.getOperateTypeName());
            itemBinding.tvTime.setText(item.getOperateTime());
            // The same no_img resource covers both the loading and the failed state.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.no_img)
                    .error(R.mipmap.no_img);

            // A null URL skips the request and shows no_img in ivLeft.
            if (item.getPreviewFileUrl() != null) {
                // Loads through the application context rather than the hosting screen.
                Glide.with(BaseApp.getInstance())
                        .load(item.getPreviewFileUrl())
                        .apply(options).into(itemBinding.ivLeft);
            } else {
                // Cancels a pending load from the row's earlier entry so it cannot overwrite
                // no_img.
                Glide.with(BaseApp.getInstance()).clear(itemBinding.ivLeft);
                itemBinding.ivLeft.setImageResource(R.mipmap.no_img);
            }

            // The device name is written only once device info has been set.
            if (deviceInfo != null) {
                String deviceName = deviceInfo.getDeviceName();
                itemBinding.tvContent.setText(deviceName);
            }
        }
    }
}
