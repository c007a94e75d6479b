/*
 * Binds snapshot records to rows with type name, time, a preview image and the device name. Glide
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
import com.java.eques_eye.databinding.ItemBrivaroSnapRecordBinding;

import java.util.List;

public class BrivaroSnapRecordAdapter extends BaseBindingAdapter<ItemBrivaroSnapRecordBinding, DeviceMsg>
        implements LoadMoreModule {

    private DeviceInfo deviceInfo;

    public BrivaroSnapRecordAdapter(List<DeviceMsg> data) {
        super(data);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroSnapRecordBinding> holder, DeviceMsg item) {
        ItemBrivaroSnapRecordBinding itemBinding = holder.getVb();

        if (itemBinding != null) {
            itemBinding.tvName.setText(item.getOperateTypeName());
            itemBinding.tvTime.setText(item.getOperateTime());
            // no_img is shown while loading and when the load fails.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.no_img)
                    .error(R.mipmap.no_img);

            // With a null URL no request is made and ivLeft shows no_img.
            if (item.getPreviewFileUrl() != null) {
                // Uses the application context, so the load is not tied to a single screen's
                // lifecycle.
                Glide.with(BaseApp.getInstance())
                        .load(item.getPreviewFileUrl())
                        .apply(options).into(itemBinding.ivLeft);
            } else {
                // Clearing cancels any load still aimed at this recycled view, so it cannot
                // replace no_img later.
                Glide.with(BaseApp.getInstance()).clear(itemBinding.ivLeft);
                itemBinding.ivLeft.setImageResource(R.mipmap.no_img);
            }
            // Without device info tvContent is left as it is.
            if (deviceInfo != null) {
                itemBinding.tvContent.setText(deviceInfo.getDeviceName());
            }
        }
    }
}
